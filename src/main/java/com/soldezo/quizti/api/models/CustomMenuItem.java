/*
 * Menu entry with a label, an icon resource, a badge count and a destination class. Each new
 * instance takes the next value of a static counter as its id.
 */
package com.soldezo.quizti.api.models;

public class CustomMenuItem {
  /**
   * Shared by all instances and never reset, so ids run 1, 2, 3 in creation order.
   */
  public static int counter = 0;
  public int id;
  public String mItemName;
  public int mResIcon;
  public Class mDestination;
  public int mNewCount = 0;
  /**
   * Stays 1 unless the five-argument constructor sets it.
   */
  public int type = 1;
  public CustomMenuItem(String itemName, int icon, int newCount, Class destination) {
    mItemName = itemName;
    mResIcon = icon;
    mNewCount = newCount;
    mDestination = destination;
    id = ++counter;
  }
  public CustomMenuItem(String itemName, int icon, int newCount, Class destination, int iType) {
    mItemName = itemName;
    mResIcon = icon;
    mNewCount = newCount;
    mDestination = destination;
    id = ++counter;
    type = iType;
  }
}
