/*
 * Holds int constants, one per bindable property name, that data binding uses as ids. _all is 0
 * and the other sixteen names take each value from 1 to 16 exactly once, so no two properties
 * share an id.
 */
package com.norlero.saving.goaltracker;

public class BR {
  public static final int _all = 0;

  public static final int arrayList = 14;

  public static final int catModelEntity = 10;

  public static final int cost = 2;

  public static final int costStringValue = 4;

  public static final int everyDay = 5;

  public static final int goalModelEntity = 11;

  public static final int isFixedAmount = 7;

  public static final int isSelected = 12;

  public static final int isTarget = 8;

  public static final int model = 13;

  public static final int notes = 1;

  public static final int rowModel = 9;

  public static final int selected = 16;

  public static final int shedultype = 3;

  public static final int time = 15;

  public static final int title = 6;
}
