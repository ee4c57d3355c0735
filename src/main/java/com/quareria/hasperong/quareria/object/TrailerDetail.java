/*
 * Holds trailer data in the same shape as GalleryDetails: two static string-map lists shared by
 * the whole process, plus per-instance text fields for one trailer. The lists start empty. The
 * setters replace them with the caller's own list and the getters return that live list, so edits
 * made through any reference are shared.
 */
package com.quareria.hasperong.quareria.object;

import java.util.ArrayList;
import java.util.HashMap;

public class TrailerDetail {
	
	/**
	 * These lists are separate from GalleryDetails' lists of the same names, so writing one
	 * class's lists leaves the other's unchanged.
	 */
	private static ArrayList<HashMap<String, String>> galleryData = new ArrayList<HashMap<String, String>>();
	private static ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
	
	public static ArrayList<HashMap<String, String>> getGalleryData(){
		return galleryData;
	}
	
	public static void setGalleryData(ArrayList<HashMap<String, String>> g){
		TrailerDetail.galleryData = g;
	}
	
	public static ArrayList<HashMap<String, String>> getData(){
		return data;
	}
	
	public static void setData(ArrayList<HashMap<String, String>> g){
		TrailerDetail.data = g;
	}

  /**
   * Every field is a String, including running time and id, and stays null until its setter runs.
   */
  String Genre;
  String runningtime;
  String language;
  String movie;
  String id;
  String title;
  
  
	
  public String getGenre()
  {
      return Genre;
  }
  
  public void setGenre(String Genre)
  {
      this.Genre = Genre;
  }
  
  public String getrunningtime()
  {
      return runningtime;
  }
  
  public void setrunningtime(String runningtime)
  {
      this.runningtime = runningtime;
  }
  
  public String getlanguage()
  {
      return language;
  }
  
  public void setlanguage(String language)
  {
      this.language = language;
  }
  
  public String getmovie()
  {
      return movie;
  }
  
  public void setmovie(String movie)
  {
      this.movie = movie;
  }
  
  public String getid()
  {
      return id;
  }
  
  public void setid(String id)
  {
      this.id = id;
  }
  
  public String gettitle()
  {
      return title;
  }
  
  public void settitle(String title)
  {
      this.title = title;
  } 
}
