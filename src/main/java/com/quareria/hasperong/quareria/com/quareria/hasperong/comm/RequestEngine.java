/*
 * Sends HTTP requests to the API_Config base address plus a caller-supplied path and passes each
 * result to the caller's async handler. Both methods build a fresh API_Config, set its timeout on
 * one static client shared by every call, choose the client call by comparing the method string,
 * and then log the full URL.
 */
package com.quareria.hasperong.quareria.com.quareria.hasperong.comm;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class RequestEngine {
	
	 //-- Asynchronous HTTP client
    private static AsyncHttpClient client = new AsyncHttpClient();
    
  
    public static void RequestWithOperationPath(String optPath, String method,AsyncHttpResponseHandler responseHandler)
    {
    		API_Config config = new API_Config();
            config.API_DOMAIN();
            client.setTimeout(config.TIMEOUT());
            // addHeader stores the header on the shared client, so it goes out with every later
            // request, including those from RequestOperationPathWithHeader.
            client.addHeader("Content", "image/jpeg");
            
            
            // A method string matching none of the four sends nothing but still logs the URL, and
            // a null method throws from equals.
            if (method.equals(config.POST()))
            {
            	client.post(config.API_DOMAIN()+optPath,responseHandler);
            }
            
            if (method.equals(config.GET()))
            {
            	client.get(config.API_DOMAIN()+optPath,responseHandler);
            }
            
            if (method.equals(config.PUT()))
            {
            	client.put(config.API_DOMAIN()+optPath,responseHandler);
            }
            
            if (method.equals(config.DELETE()))
            {
            	client.delete(config.API_DOMAIN()+optPath,responseHandler);
            }
            
            Log.i("HA API URL:",config.API_DOMAIN()+optPath);
    }
    
    
    public static void RequestOperationPathWithHeader(Context context, String optPath, RequestParams params, String method,AsyncHttpResponseHandler responseHandler)
    {
    		API_Config config = new API_Config();
            config.API_DOMAIN();
            client.setTimeout(config.TIMEOUT());
            
            
            // Only POST sends a request here; params go form-encoded and no extra headers array is
            // passed.
            if (method.equals(config.POST()))
            {
            	client.post(context, config.API_DOMAIN()+optPath, null, params, "application/x-www-form-urlencoded", responseHandler);
            }
            
            Log.i("Status", method);
            Log.i("HA API URL:",config.API_DOMAIN()+optPath);
    }
}
