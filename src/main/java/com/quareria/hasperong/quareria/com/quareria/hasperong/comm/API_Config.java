/*
 * Supplies fixed request settings: the API base address, a relative resource path, the four HTTP
 * method names and a timeout. Each getter writes its constant into the matching field and then
 * returns it, so a field stays null or zero until its getter has run on that instance.
 */
package com.quareria.hasperong.quareria.com.quareria.hasperong.comm;

public class API_Config {
	
	
		private String API_DOMAIN;
        private String API_URL;
        private String GET;
        private String DELETE;
        private String POST;
        private String PUT;
        private int TIMEOUT;
        
        public String API_DOMAIN()
        {
                API_DOMAIN = "http://vimeo.com/api/v2/";
                return API_DOMAIN;
        }
        
        public String API_URL()
        {
                API_URL = "user12345678/videos.json";
                return API_URL;
        }
        
        public String GET()
        {
                GET = "GET";
                return GET;
        }
        
        public String DELETE()
        {
                DELETE = "DELETE";
                return DELETE;
        }
        
        public String POST()
        {
                POST = "POST";
                return POST;
        }
        
        public int TIMEOUT()
        {
                // The HTTP client's setTimeout reads this value as milliseconds, so 15000 means 15
                // seconds.
                TIMEOUT = 15000;
                return TIMEOUT;
        }
        
        public String PUT()
        {
                PUT = "PUT";
                return PUT;
        }

        
}
