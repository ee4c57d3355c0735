/*
 * Shows DummyContent.ITEMS in the platform's one-line rows, with each row's text taken from the
 * item's toString, and starts ItemDetailActivity when a row is tapped.
 */
package com.quareria.hasperong.quareria;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quareria.hasperong.quareria.dummy.DummyContent;

/**
 * The launcher screen: lists the sports and opens the detail screen with the tapped one as its
 * "type" extra.
 */
public class ItemListActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<DummyContent.DummyItem>(this,
				android.R.layout.simple_list_item_1, DummyContent.ITEMS));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent detailIntent = new Intent(this, ItemDetailActivity.class);
		// The position indexes ITEMS directly because the adapter shows that same list in the same
		// order; a tap on "Ping Pong" sends the name, not the id "3".
		detailIntent.putExtra("type", DummyContent.ITEMS.get(position).content);
		startActivity(detailIntent);
	}
}
