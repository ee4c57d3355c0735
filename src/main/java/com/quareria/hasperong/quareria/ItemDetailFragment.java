/*
 * Shows a detail screen whose list of video entries is fetched in the background for a sport type
 * and then bound to a ListView. onCreateView inflates the layout and picks the heading text and
 * the type, which it reads from the hosting activity's intent when no dummy item was found. It
 * then starts a DownloadFilesTask and loads ads. The task shows a progress dialog and downloads a
 * JSON array for the type; for three types it parses an inline array in place of the download. It
 * fills arrayOfList with GalleryDetails and, for football, appends a filtered second feed through
 * call2. onPostExecute binds the list through RowAdapter, whose rows open another activity with
 * the entry's url when the thumbnail is tapped.
 */
package com.quareria.hasperong.quareria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quareria.hasperong.quareria.com.quareria.hasperong.comm.API_Config;
import com.quareria.hasperong.quareria.dummy.DummyContent;
import com.quareria.hasperong.quareria.object.GalleryDetails;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A fragment representing a single Item detail screen.
 */
public class ItemDetailFragment extends Fragment {
	/**
	 * The fragment argument representing the item ID that this fragment
	 * represents.
	 */
	public static final String ARG_ITEM_ID = "item_id";

	/**
	 * The dummy content this fragment is presenting.
	 */
	private DummyContent.DummyItem mItem;
	/**
	 * Inflated layout from onCreateView; adver and CallDynamicListing look up their views in it,
	 * so both depend on onCreateView having run first.
	 */
	View rootView;
	InterstitialAd mInterstitialAd;
	API_Config config;
	// JSON Node names
	private static final String TAG_title = "title";
	/**
	 * Together with TAG_title and TAG_url, these are the keys read from every JSON entry, in both
	 * doInBackground and call2.
	 */
	private static final String TAG_thumbnail = "thumbnail_large";
	private static final String TAG_url = "url";

	private static final String TAG_desc = "description";
	/**
	 * Rebuilt each time CallDynamicListing runs.
	 */
	protected RowAdapter objAdapter;

	/**
	 * Entries shown in the list. Stays null until doInBackground parses a feed, which replaces it
	 * with a new list; call2 then appends to that same list, and CallDynamicListing hands it to
	 * the adapter.
	 */
	protected List<GalleryDetails> arrayOfList = null;
	View view;
	/**
	 * Sport type from the activity intent, left empty when a dummy item was found; compared
	 * case-insensitively to choose feeds and, on a tap, the target activity.
	 */
	String type = "";
	/**
	 * Kept so onDestroyView can reach the task's progress dialog.
	 */
	DownloadFilesTask downloadFilesTask;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public ItemDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getArguments() must return a bundle here; without ARG_ITEM_ID, mItem stays null and
		// onCreateView falls back to the intent's type.
		if (getArguments().containsKey(ARG_ITEM_ID)) {
			// Load the dummy content specified by the fragment
			// arguments.
			mItem = DummyContent.ITEM_MAP.get(getArguments().getString(ARG_ITEM_ID));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_item_detail, container,
				false);

		// Show the dummy content as text in a TextView.
		if (mItem != null) {
			((TextView) rootView.findViewById(R.id.item_detail))
					.setText(mItem.content);
		} else {
			// Assigned before call() below because the task takes its own copy of type when it is
			// constructed.
			type = getActivity().getIntent().getStringExtra("type");
			((TextView) rootView.findViewById(R.id.item_detail))
					.setText(type);
		}
		// The task's list is later bound into rootView, so rootView has to be assigned before this
		// runs.
		call();
		adver();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// A task still loading must not leave its dialog on the window that goes with this view.
		downloadFilesTask.progress.dismiss();
	}

	/**
	 * Loads a banner into the layout's adView and an interstitial, both from the same AdRequest.
	 */
	private void adver() {
		mInterstitialAd = new InterstitialAd(getActivity());
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		mInterstitialAd.loadAd(adRequest);

	}

	/**
	 * Builds a new task from the current type and runs it; every onCreateView starts a fresh task
	 * and replaces the stored reference.
	 */
	private void call() {

		downloadFilesTask = new DownloadFilesTask(type);
		downloadFilesTask.execute();

	}

	/**
	 * Reads the stream line by line and puts a newline after each line, so line endings are
	 * normalised: input "a\r\nb" gives "a\nb\n", and an empty stream gives "". On an IOException
	 * the text read so far is returned, and the stream is closed in the finally block in every
	 * case.
	 */
	private static String convertStreamToString(java.io.InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/**
	 * Binds GalleryDetails entries to rows of the given layout, loads each thumbnail through
	 * AQuery and routes thumbnail taps through callonclick.
	 */
	class RowAdapter extends ArrayAdapter<GalleryDetails> {
		Context context;

		private LayoutInflater inflater = null;
		protected int row;
		protected Activity activity;
		protected GalleryDetails objBean;
		protected List<GalleryDetails> items;
		/**
		 * Built from the fragment's view field when the adapter is constructed; each row retargets
		 * it with id(...) before loading an image.
		 */
		AQuery aq = new AQuery(view);

		ArrayList<HashMap<String, String>> galleryDataN;

		/**
		 * Keeps the activity for inflating rows, the row layout id and the list, which is also
		 * passed to the superclass.
		 */
		public RowAdapter(Activity act, int resource,
				List<GalleryDetails> arrayoflist) {
			super(act, resource, arrayoflist);
			activity = act;
			row = resource;
			items = arrayoflist;

		}

		/**
		 * Binds one position; the row is inflated or recycled, then filled from
		 * items.get(position).
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			View view = convertView;
			final ViewHolder holder;

			// A new row gets a fresh ViewHolder stored as its tag; a recycled row reuses its
			// attached holder, so the holder's fields hold the previous entry's values until they
			// are overwritten below.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) activity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(row, null);

				holder = new ViewHolder();

				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			// Positions past the end of items return the row unbound; for example, position 5 with
			// 5 items gives 6 > 5.
			if ((items == null)
					|| ((position + 1) > items.size()))
				return view;

			objBean = items.get(position);

			// The child views are looked up on every bind, not only when the holder is created.
			holder.imgVideo = (ImageView) view.findViewById(R.id.iv_video);
			holder.tvtitle = (TextView) view.findViewById(R.id.tv_title);

			// Missing or blank thumbnails still go through the same AQuery call, with an empty
			// string as the URL, so every bound row makes one image call with both boolean flags
			// set to true.
			if (holder.imgVideo != null && objBean.getSubItemThumbnail() != null
					&& objBean.getSubItemThumbnail().trim().length() > 0) {

				holder.StrAvatar = objBean.getSubItemThumbnail();
				aq.id(holder.imgVideo).image(holder.StrAvatar, true, true, 0, 0);			

			} else {
				holder.StrAvatar = "";
				aq.id(holder.imgVideo).image(holder.StrAvatar, true, true, 0, 0);			
			}
			
			// SubItemType holds the entry's url field; the click listener reads it from the holder
			// at the moment of the tap.
			holder.StrUrl = objBean.getSubItemType();
			// A blank title clears the TextView, so a recycled row keeps no previous title.
			if (holder.tvtitle != null && objBean.getSubItemTitle() != null
					&& objBean.getSubItemTitle().trim().length() > 0) {
				holder.tvtitle.setText(objBean.getSubItemTitle());
			} else if (holder.tvtitle != null) {
				holder.tvtitle.setText("");
			}

			// Reattaches the listener on every bind; setOnClickListener replaces the previous one,
			// so a row keeps a single listener.
			callonclick(holder);
			return view;

		}
	}

	/**
	 * Per-row cache of views and values; getView and callonclick use only imgVideo, tvtitle,
	 * StrAvatar and StrUrl.
	 */
	public class ViewHolder {
		public ImageView imgEmail, imgdisplay, imgVideo, imgfb, imgdownload,
				imgCopy;

		public TextView tvDate, tvtype, tvtitle;
		public String StrItemType, StrIcon, StrAvatar, StrUrl, StrPhoto,
				StrCode;
	}

	/**
	 * The holder is final and read at click time, so a recycled row opens the url of the entry it
	 * now shows. Football opens test and any other type opens SampleActivity, both with the url
	 * under the "URL" extra. This reads the fragment's type field, which stays empty when a dummy
	 * item was found.
	 */
	public void callonclick(final ViewHolder holder) {
		holder.imgVideo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (type.equalsIgnoreCase("football")) {
					Intent myIntent = new Intent(getActivity(), test.class);
					myIntent.putExtra("URL", holder.StrUrl);
					getActivity().startActivity(myIntent);
				} else {
					Intent myIntent = new Intent(getActivity(),
							SampleActivity.class);
					myIntent.putExtra("URL", holder.StrUrl);
					getActivity().startActivity(myIntent);
				}
			}
		});

	}

	/**
	 * Fetches a second JSON array for football only. It appends the entries whose title contains
	 * "2014" to arrayOfList without clearing the list: a title "Final 2014" is kept and "Final
	 * 2013" is dropped. Any other type leaves url empty, so no request is made. Failures are
	 * logged, and entries appended before the failure stay in the list.
	 */
	private void call2() {
		// Allow network access on the calling thread
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		// doInBackground calls this method after the first feed, off the main thread.
		StrictMode.setThreadPolicy(policy);

		HttpClient httpclient = new DefaultHttpClient();

		String url = "";
		if (type.equalsIgnoreCase("football")) {
			url = "http://vimeo.com/api/v2/user6002300/videos.json";
		}
		if (!url.equals("")) {
			HttpGet httpget = new HttpGet(url);

			try {
				// Execute HTTP GET request
				HttpResponse response = httpclient.execute(httpget);

					// The status is only logged; a body that is not a JSON array makes the
					// JSONArray constructor throw, and that ends in the catch below.
					Log.i("Praeda", response.getStatusLine().toString());
					HttpEntity entity = response.getEntity();

					if (entity != null) {
						InputStream instream = entity.getContent();
						String result = convertStreamToString(instream);
						instream.close();
						Log.d("test", "test" + result);

						JSONArray jsonarray = new JSONArray(result);
						for (int i = 0; i < jsonarray.length(); i++) {

							GalleryDetails objItem = new GalleryDetails();

							JSONObject jsonobject = jsonarray.getJSONObject(i);

							// getString throws when a key is absent, which ends the loop through
							// the catch and keeps the items added before it.
							String title = jsonobject.getString(TAG_title);
							String thumbnail = jsonobject.getString(TAG_thumbnail);
							String urlvideo = jsonobject.getString(TAG_url);
			

							objItem.setSubItemThumbnail(thumbnail);
							objItem.setSubItemTitle(title);
							objItem.setSubItemType(urlvideo);
					

							if (title.contains("2014")) {
								arrayOfList.add(objItem);
							}
						}
					}
				} catch (Exception ex) {
					Log.d("test", "test" + ex.toString());
				}
			}
		}

	/**
	 * Runs on the main thread from onPostExecute and binds arrayOfList to listDetail using
	 * activity_sub_video rows; any exception is printed and the list stays unbound.
	 */
	private void CallDynamicListing() {
		try {
			ListView list = (ListView) rootView.findViewById(R.id.listDetail);
			objAdapter = new RowAdapter(getActivity(),
			R.layout.activity_sub_video, arrayOfList);
			list.setAdapter(objAdapter);

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
/**
 * Loads entries for one type off the main thread: the dialog opens in onPreExecute, network work
 * and parsing run in doInBackground, and binding and dismissal happen in onPostExecute. AsyncTask
 * makes the writes doInBackground makes to arrayOfList visible to onPostExecute.
 */
class DownloadFilesTask extends AsyncTask<String, Integer, String> {
		
		ProgressDialog progress;
		/**
		 * Copy of the type taken at construction; doInBackground chooses the URL and the inline
		 * data from this copy.
		 */
		String type="";
		
		public DownloadFilesTask(String typeName) {
			type=typeName;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shown on the main thread before doInBackground starts; the same dialog is dismissed
			// in onPostExecute and in onDestroyView.
			progress = ProgressDialog.show(getActivity(),"","Loading...",true);
		}
		
		
		@Override
		protected String doInBackground(String... params) {
			// Allow network access on the calling thread
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);

			HttpClient httpclient = new DefaultHttpClient();
			DefaultHttpClient httpclient1 = new DefaultHttpClient();

			
			// Only these four types set a URL; for any other type no request is made and
			// arrayOfList is not reassigned here.
			String url = "";
			if (type.equalsIgnoreCase("football")) {
				url = "http://vimeo.com/api/v2/user29328757/videos.json";
			}else if (type.equalsIgnoreCase("badminton")) {
				
				 SchemeRegistry registry = new SchemeRegistry();
				 SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
				    socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
				    registry.register(new Scheme("https", socketFactory, 443));
				    SingleClientConnManager mgr = new SingleClientConnManager(httpclient1.getParams(), registry);
				 DefaultHttpClient httpClient = new DefaultHttpClient(mgr, httpclient1.getParams());
			
				url = "http://jsonblob.com/api/jsonBlob/54d203a0e4b0b673ce859f70";
			}else if (type.equalsIgnoreCase("ping pong")) {
				
				 SchemeRegistry registry = new SchemeRegistry();
				 SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
				    socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
				    registry.register(new Scheme("https", socketFactory, 443));
				    SingleClientConnManager mgr = new SingleClientConnManager(httpclient1.getParams(), registry);
				 DefaultHttpClient httpClient = new DefaultHttpClient(mgr, httpclient1.getParams());
				url = "http://jsonblob.com/api/jsonBlob/54d2e037e4b0488219ac81a3";

			}
			else if (type.equalsIgnoreCase("golf")) {
				 SchemeRegistry registry = new SchemeRegistry();
				 SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
				    socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
				    registry.register(new Scheme("https", socketFactory, 443));
				    SingleClientConnManager mgr = new SingleClientConnManager(httpclient1.getParams(), registry);
				 DefaultHttpClient httpClient = new DefaultHttpClient(mgr, httpclient1.getParams());
				
			
				url = "http://jsonblob.com/api/jsonBlob/54d2e7dce4b0488219ac81df";
			}

			if (!url.equals("")) {
				HttpGet httpget = new HttpGet(url);

				try {
					// Execute HTTP GET request
					HttpResponse response ;
					// Football goes through httpclient and the other three types through
					// httpclient1; both are default clients created above.
					if (type.equalsIgnoreCase("football")) {
					response = httpclient.execute(httpget);
					}else {
					response = httpclient1.execute(httpget);
					}
					
						Log.i("Praeda", response.getStatusLine().toString());
						HttpEntity entity = response.getEntity();

						// A null entity skips parsing, so arrayOfList is not reassigned.
						if (entity != null) {
							InputStream instream = entity.getContent();
							String result = convertStreamToString(instream);
							instream.close();
							// For badminton, ping pong and golf, the downloaded text is replaced
							// by a fixed array, so the request only needs to succeed and return an
							// entity; if the request throws, these lists are not built.
							if (type.equalsIgnoreCase("badminton")) {
								// Each object has id, title, url and thumbnail_large; the loop
								// below reads the last three.
								result="[{\n" +
										"\"id\":10001,\n" +
										"\"title\":\"Amazing shot by LEE Chong Wei in 2014 Singapore Badminton\",\n" +
										"\"url\":\"x2daeg5\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/IVERv/320x240-YTK.jpg\"},\n" +
										"{\"id\":10002,\n" +
										"\"title\":\"Badminton - The Most Amazing Shot Mens Doubles (HD)\",\n" +
										"\"url\":\"x1s4638\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/EkX7w/320x240-b5X.jpg\"},\n" +
										"{\"id\":10003,\n" +
										"\"title\":\"Amazing Blocked Badminton Shot\",\n" +
										"\"url\":\"xxwgxz\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/BLQhY/320x240-rlV.jpg\"},\n" +
										"{\"id\":10004,\n" +
										"\"title\":\"Amazing badminton shot\",\n" +
										"\"url\":\"x1594ew\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/Cf-8e/320x240-PLW.jpg\"},\n" +
										"{\"id\":10005,\n" +
										"\"title\":\"Epic Badminton Block Shot\",\n" +
										"\"url\":\"xxsixh\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/BKEQa/320x240-WWk.jpg\"},\n" +
										"{\"id\":10006,\n" +
										"\"title\":\"Badminton Best\",\n" +
										"\"url\":\"xc8sin\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/AeK6s/320x240-H2K.jpg\"},\n" +
										"{\"id\":10007,\n" +
										"\"title\":\"Badminton video BEST\",\n" +
										"\"url\":\"x4dick\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/7ClE/320x240-mDv.jpg\"},\n" +
										"{\"id\":10008,\n" +
										"\"title\":\"Badminton:best ofx2\",\n" +
										"\"url\":\"xc9jdm\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/7cTK/320x240-8sd.jpg\"},\n" +
										"{\"id\":10009,\n" +
										"\"title\":\"Badminton shot\",\n" +
										"\"url\":\"x31lcq\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/xgSI/320x240-tMZ.jpg\"},\n" +
										"{\"id\":10010,\n" +
										"\"title\":\"Badminton great rallies\",\n" +
										"\"url\":\"x86fdh\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/b6YE/320x240-oH2.jpg\"},\n" +
										"{\"id\":10011,\n" +
										"\"title\":\"Awesome Badminton(amazing videos)\",\n" +
										"\"url\":\"x2hyyyh\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/JGywW/320x240-wC2.jpg\"},\n" +
										"{\"id\":10012,\n" +
										"\"title\":\"Amazing Badminton Rally!! Lee Chong Wei Lin Dan!\",\n" +
										"\"url\":\"xccqaf\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/ACf7c/320x240-T8V.jpg\"},\n" +
										"{\"id\":10013,\n" +
										"\"title\":\"Amazing badminton rally\",\n" +
										"\"url\":\"xl7fqm\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/D_3X/320x240-RDe.jpg\"},\n" +
										"{\"id\":10014,\n" +
										"\"title\":\"Amazing Badminton Rally\",\n" +
										"\"url\":\"xccq27\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/ACeyn/320x240-aMP.jpg\"},\n" +
										"{\"id\":10015,\n" +
										"\"title\":\"Longest rally in badminton history (Men\u00b4s singles)\",\n" +
										"\"url\":\"x2m6oo0\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/J1TTO/320x240-Z-k.jpg\"},\n" +
										"{\"id\":10016,\n" +
										"\"title\":\"[HD]Badminton Skill\",\n" +
										"\"url\":\"x2lt0s2\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/JxKSk/320x240-MwF.jpg\"},\n" +
										"{\"id\":10017,\n" +
										"\"title\":\"Double red card for spanish badminton star Carolina Marin at the German Open 2015\",\n" +
										"\"url\":\"x2jawjr\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/JWjTS/320x240-3SS.jpg\"},\n" +
										"{\"id\":10018,\n" +
										"\"title\":\"Biggests Fight in Sports History\",\n" +
										"\"url\":\"x2hoy5e\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/JDel0/320x240-FNI.jpg\"},\n" +
										"{\"id\":10019,\n" +
										"\"title\":\"Badminton Men's Double Most Wanted\",\n" +
										"\"url\":\"x2h6wt5\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/I9gSF/320x240-HpT.jpg\"},\n" +
										"{\"id\":10020,\n" +
										"\"title\":\"Badminton - Highlights Champion de France 2015\",\n" +
										"\"url\":\"x2gbonm\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/I0-Jv/320x240-lPA.jpg\"},\n" +
										"{\"id\":10021,\n" +
										"\"title\":\"Badminton Smashes\",\n" +
										"\"url\":\"x2eubp4\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/IktnX/320x240-KJK.jpg\"},\n" +
										"{\"id\":10022,\n" +
										"\"title\":\"[Highlights] Badminton Lee Chong Wei vs Peter Gade Korea 2008\",\n" +
										"\"url\":\"x1s43gl\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/EkWR4/320x240-nCg.jpg\"}\n" +
										"]";
							}else if (type.equalsIgnoreCase("ping pong")) {
								
								// Same four keys per object as the badminton array, so the same
								// loop parses it.
								result="[" +
										"{\n" +
										"\"id\":10001,\n" +
										"\"title\":\"Amazing Ping Pong Trick Shot | Behind the Back\",\n" +
										"\"url\":\"x2i1ou0\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/JHpqc/320x240-XE7.jpg\"},\n" +
										"{\"id\":10002,\n" +
										"\"title\":\"Amazing Ping Pong Shots\",\n" +
										"\"url\":\"x274jar\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/HYQyt/320x240-CfQ.jpg\"},\n" +
										"{\"id\":10003,\n" +
										"\"title\":\"The Most amazing Ping Pong Match Ever\",\n" +
										"\"url\":\"x1abv77\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/Dd9lB/320x240-5OA.jpg\"},\n" +
										"{\"id\":10004,\n" +
										"\"title\":\"Amazing ping pong match\",\n" +
										"\"url\":\"x8clep\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/5Av/320x240-vUm.jpg\"},\n" +
										"{\"id\":10005,\n" +
										"\"title\":\"Godly Ping Pong\",\n" +
										"\"url\":\"x2m7j5f\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/J1nL9/320x240-lME.jpg\"},\n" +
										"{\"id\":10006,\n" +
										"\"title\":\"Crazy Ping-Pong\",\n" +
										"\"url\":\"x2ktkf5\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/Jn39P/320x240-VrP.jpg\"},\n" +
										"{\"id\":10007,\n" +
										"\"title\":\"Ping Pong def match\",\n" +
										"\"url\":\"x2eigpt\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/Ihbqs/320x240-1Xv.jpg\"},\n" +
										"{\"id\":10008,\n" +
										"\"title\":\"Best Ping Pong Match Ever\",\n" +
										"\"url\":\"x1b9yf2\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/DhhE9/320x240-i8y.jpg\"},\n" +
										"{\"id\":10009,\n" +
										"\"title\":\"Ping Pong fun match\",\n" +
										"\"url\":\"x2eh6ua\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/Ihbqs/320x240-1Xv.jpg\"},\n" +
										"{\"id\":10010,\n" +
										"\"title\":\"Gangnam style Ping Pong\",\n" +
										"\"url\":\"xuzskl\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/ZFc9/320x240-Si3.jpg\"},\n" +
										"{\"id\":10011,\n" +
										"\"title\":\"Ping Pong nice shot\",\n" +
										"\"url\":\"x1ahc8q\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/Degxz/320x240-L0R.jpg\"},\n" +
										"{\"id\":10012,\n" +
										"\"title\":\"Ping Pong suprise match\",\n" +
										"\"url\":\"xxumyj\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/BKvqc/320x240-I-N.jpg\"},\n" +
										"{\"id\":10013,\n" +
										"\"title\":\"referee asleep during the match\",\n" +
										"\"url\":\"xf9vgg\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/h73E/320x240-coy.jpg\"},\n" +
										"{\"id\":10014,\n" +
										"\"title\":\"crazy-ping-pong\",\n" +
										"\"url\":\"xm7ds\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/A-eG/320x240-5ET.jpg\"},\n" +
										"{\"id\":10015,\n" +
										"\"title\":\"Epic Ping Pong Shot\",\n" +
										"\"url\":\"xwnz44\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/BDE-4/320x240-VLs.jpg\"},\n" +
										"{\"id\":10016,\n" +
										"\"title\":\"The caziest ping pong shot ever\",\n" +
										"\"url\":\"xp1jqm\",\n" +
										"\"thumbnail_large\":\"http://s1.dmcdn.net/ANwew/320x240-6UI.jpg\"},\n" +
										"{\"id\":10017,\n" +
										"\"title\":\"Ping pong nice shot\",\n" +
										"\"url\":\"xvyj6i\",\n" +
										"\"thumbnail_large\":\"http://s2.dmcdn.net/AJMZE/320x240-B3T.jpg\"}\n" +
										"]";
							}else if (type.equalsIgnoreCase("golf")) {
								// These objects also carry description, which the loop below does
								// not read; the ten objects yield ten entries.
								result="[\n" +
										"{\n" +
										"\"id\": 10001,\n" +
										"\"title\": \"Best Golf Shot Ever Played From Tiger Woods\",\n" +
										"\"description\": \"Best Golf Shot Ever Played From Tiger Woods\",\n" +
										"\"url\": \"x2fx9it\",\n" +
										"\"thumbnail_large\": \"http://s1.dmcdn.net/IvetP/320x240-_RJ.jpg\"\n" +
										"},\n" +
										"{\n" +
										"\"id\": 10002,\n" +
										"\"title\": \"Amazing golf shot\",\n" +
										"\"description\": \"Amazing golf shot\",\n" +
										"\"url\": \"x27p39z\",\n" +
										"\"thumbnail_large\": \"http://s1.dmcdn.net/HdOih/320x240-ivZ.jpg\"\n" +
										"},\n" +
										"{\n" +
										"\"id\": 10003,\n" +
										"\"title\": \"Amazing golf shot in Lake\",\n" +
										"\"description\": \"Amazing golf shot in Lake\",\n" +
										"\"url\": \"x27p33w\",\n" +
										"\"thumbnail_large\": \"http://s2.dmcdn.net/dnra/320x240-EGb.jpg\"\n" +
										"},\n" +
										"{\n" +
										"\"id\": 10004,\n" +
										"\"title\": \"Most Amazing Golf Shot\",\n" +
										"\"description\": \"Most Amazing Golf Shot\",\n" +
										"\"url\": \"x1vt7hy\",\n" +
										"\"thumbnail_large\": \"http://s2.dmcdn.net/FDJ_4/320x240-gED.jpg\"\n" +
										"},\n" +
										"{\n" +
										"\"id\": 10005,\n" +
										"\"title\": \"The Most Amazing Golf Trick Shot\",\n" +
										"\"description\": \"The Most Amazing Golf Trick Shot\",\n" +
										"\"url\": \"x1joz3t\",\n" +
										"\"thumbnail_large\": \"http://s2.dmcdn.net/D_q2-/320x240-sDn.jpg\"\n" +
										"},\n" +
										"{\n" +
										"\"id\": 10006,\n" +
										"\"title\": \"The Luckiest Unlucky Shot In Golf\",\n" +
										"\"description\": \"The Luckiest Unlucky Shot In Golf\",\n" +
										"\"url\": \"x1vwcv8\",\n" +
										"\"thumbnail_large\": \"http://s1.dmcdn.net/FD5gQ/320x240-yhK.jpg\"\n" +
										"},\n" +
										"{\n" +
										"\"id\": 10007,\n" +
										"\"title\": \"Golf Trick Shots _ Legendary Shots\",\n" +
										"\"description\": \"Golf Trick Shots _ Legendary Shots\",\n" +
										"\"url\": \"x2ellfm\",\n" +
										"\"thumbnail_large\": \"http://s1.dmcdn.net/Iijgz/320x240-Rc6.jpg\"\n" +
										"},\n" +
										"{\n" +
										"\"id\": 10008,\n" +
										"\"title\": \"Gareth Bale does a golf trick shot!\",\n" +
										"\"description\": \"Gareth Bale does a golf trick shot!\",\n" +
										"\"url\": \"xvib7s\",\n" +
										"\"thumbnail_large\": \"http://s1.dmcdn.net/jNzV/320x240-aLZ.jpg\"\n" +
										"},\n" +
										"{\n" +
										"\"id\": 10009,\n" +
										"\"title\": \"Golf Shots of the Month - November 2014\",\n" +
										"\"description\": \"Golf Shots of the Month - November 2014\",\n" +
										"\"url\": \"x2c0yoi\",\n" +
										"\"thumbnail_large\": \"http://s2.dmcdn.net/IHZiA/320x240-_tV.jpg\"\n" +
										"},\n" +
										"{\n" +
										"\"id\": 10010,\n" +
										"\"title\": \"Golf Trick Shots 2013\",\n" +
										"\"description\": \"Golf Trick Shots 2013\",\n" +
										"\"url\": \"xzx2cg\",\n" +
										"\"thumbnail_large\": \"http://s1.dmcdn.net/Beuqs/320x240-sLK.jpg\"\n" +
										"}\n" +
										"]";
							}
						Log.d("test", "test" + result);
						// A new list is created before parsing, so earlier content is dropped; if
						// parsing fails partway, the entries added so far remain.
						arrayOfList = new ArrayList<GalleryDetails>();
						JSONArray jsonarray = new JSONArray(result);

						for (int i = 0; i < jsonarray.length(); i++) {

							GalleryDetails objItem = new GalleryDetails();

							JSONObject jsonobject = jsonarray.getJSONObject(i);

							String title = jsonobject.getString(TAG_title);
							String thumbnail = jsonobject
									.getString(TAG_thumbnail);
							String urlvideo = jsonobject.getString(TAG_url);


							objItem.setSubItemThumbnail(thumbnail);
							objItem.setSubItemTitle(title);
							// The url field is stored as SubItemType, which a row tap passes on as
							// the "URL" extra.
							objItem.setSubItemType(urlvideo);

							// Every parsed entry is kept here; the "2014" filter applies only to
							// call2's feed.
							arrayOfList.add(objItem);
						}

					}
				} catch (Exception ex) {
					Log.d("test", "test" + ex.toString());
				}
			}
			
			if (type.equalsIgnoreCase("football")) {
				// Football takes a second pass: call2 appends entries from another feed to the
				// list filled above. If that feed fails, the first feed's entries stay.
				call2();
			}
			// The return value is not used; onPostExecute reads arrayOfList instead.
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			// Runs on the main thread after doInBackground returns, whether or not any feed
			// succeeded.
			CallDynamicListing();
			// The dialog is dismissed only after binding, so for football it stays up through
			// call2's request.
			progress.dismiss();
		}
		/**
		 * doInBackground never calls publishProgress, so this body is not reached.
		 */
		@Override
		protected void onProgressUpdate(Integer... progress) {
		}

		
	}
}
