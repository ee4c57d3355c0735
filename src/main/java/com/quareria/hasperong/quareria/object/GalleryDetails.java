/*
 * Holds gallery data in two ways: two static lists of string maps shared by the whole process, and
 * per-instance text fields for one sub-item, set through plain getters and setters. The static
 * lists start empty rather than null. The setters swap in the caller's own list, and the getters
 * return that same live list, so a change made through any reference is seen by every other
 * reader.
 */
package com.quareria.hasperong.quareria.object;

import java.util.ArrayList;
import java.util.HashMap;

public class GalleryDetails {
	
	/**
	 * These lists belong to the class, not to an object, so creating or discarding GalleryDetails
	 * instances never changes them.
	 */
	private static ArrayList<HashMap<String, String>> galleryData = new ArrayList<HashMap<String, String>>();
	private static ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
	
	public static ArrayList<HashMap<String, String>> getGalleryData(){
		return galleryData;
	}
	
	public static void setGalleryData(ArrayList<HashMap<String, String>> g){
		GalleryDetails.galleryData = g;
	}
	
	public static ArrayList<HashMap<String, String>> getData(){
		return data;
	}
	
	public static void setData(ArrayList<HashMap<String, String>> g){
		GalleryDetails.data = g;
	}

  /**
   * These fields are package-private and stay null until their setters run; no value is checked or
   * converted.
   */
  String SubItemType;
  String SubItemTypeN;
  String SubItemLink;
  String SubItemThumbnail;
  String SubItemTitle;
  String SubItemCode;
  String SubItemDate;
  
  
	
  public String getSubItemType()
  {
      return SubItemType;
  }
  
  public void setSubItemType(String SubItemType)
  {
      this.SubItemType = SubItemType;
  }
  
  public String getSubItemTypeN()
  {
      return SubItemTypeN;
  }
  
  public void setSubItemTypeN(String SubItemTypeN)
  {
      this.SubItemTypeN = SubItemTypeN;
  }
  
  public String getSubItemLink()
  {
      return SubItemLink;
  }
  
  public void setSubItemLink(String SubItemLink)
  {
      this.SubItemLink = SubItemLink;
  }
  
  public String getSubItemThumbnail()
  {
      return SubItemThumbnail;
  }
  
  public void setSubItemThumbnail(String SubItemThumbnail)
  {
      this.SubItemThumbnail = SubItemThumbnail;
  }
  
  public String getSubItemTitle()
  {
      return SubItemTitle;
  }
  
  public void setSubItemTitle(String SubItemTitle)
  {
      this.SubItemTitle = SubItemTitle;
  }
  
  public String getSubItemCode()
  {
      return SubItemCode;
  }
  
  public void setSubItemCode(String SubItemCode)
  {
      this.SubItemCode = SubItemCode;
  }
  
  public String getSubItemDate()
  {
      return SubItemDate;
  }
  
  public void setSubItemDate(String SubItemDate)
  {
      this.SubItemDate = SubItemDate;
  } 
}
