package com.norlero.saving.goaltracker.utils;

/**
 * Values stored in the tables or compared with spinner positions. The *_TYPE schedule values are
 * stored ones: the spinner position is the value minus 1.
 */
public class DbConstant {

    // Seeded categories. Goals of the first one each show as their own group.
    public static final long CATEGORY_UNIQUE_ID = 1L;
    public static final String CATEGORY_NAME_1 = "General";
    public static final String CATEGORY_NAME_2 = "Travel";
    public static final String CATEGORY_NAME_3 = "Home";
    public static final String CATEGORY_NAME_4 = "Vehicle";
    public static final String CATEGORY_NAME_5 = "Education";
    public static final String CATEGORY_NAME_6 = "Electronics";
    public static final String CATEGORY_NAME_7 = "Gifts";
    public static final String CATEGORY_NAME_8 = "Emergency";
    public static final int IS_DEFAULT_CATEGORY = 1;

    // tbl_Records.transactionType: the SQL adds type 1 to invested and subtracts type 2.
    public static final int IS_CREDIT = 1;
    public static final int IS_DEBIT = 2;

    // tbl_Goal.isArchived
    public static final int IS_NOT_ARCHIVED = 0;
    public static final int IS_ARCHIVED = 1;

    // tbl_Goal.isTarget
    public static final int IS_NOT_TARGET = 0;
    public static final int IS_TARGET = 1;

    // tbl_Goal.isFixedAmount
    public static final int FIXED_DEFAULT = 0;
    public static final int FIXED_END_DATE = 1;
    public static final int FIXED_AMOUNT = 2;

    // tbl_Goal.shedultype, R.array.shedultetype position + 1
    public static final int SHEDULE_TYPE_DEFAULT = 0;
    public static final int SHEDULE_TYPE_DAILY = 1;
    public static final int SHEDULE_TYPE_WEEKLY = 2;
    public static final int SHEDULE_TYPE_TWO_WEEKLY = 3;
    public static final int SHEDULE_TYPE_MONTHLY = 4;
    public static final int SHEDULE_TYPE_CUSTOM = 5;

    // tbl_Goal.customShedulType, R.array.custometype position + 1
    public static final int CUSTOM_TYPE_DEFAULT = 0;
    public static final int CUSTOM_TYPE_DAY = 1;
    public static final int CUSTOM_TYPE_WEEK = 2;
    public static final int CUSTOM_TYPE_MONTH = 3;

    // tbl_Image.isSelected
    public static final int IS_NOT_SELECTED_IMAGE = 0;
    public static final int IS_SELECTED_IMAGE = 1;

    public static final String DEFAULT_PROGRESS_COLOR = "#4CAF50";

    // Group kinds of the goals list
    public static final int IS_UNIQUE_TYPE = 1;
    public static final int IS_OTHER_TYPE = 2;

    // Colour of the schedule figures in the record dialog
    public static final int COLOR_GREEN = 1;
    public static final int COLOR_RED = 2;
    public static final int COLOR_GREY = 3;

    // Whether a record row shows its date header
    public static final int DATE_GONE = 0;
    public static final int DATE_VISIBLE = 1;

    // R.array.amttype positions, saved as the amount display setting
    public static final int TARGET_INVESTED = 0;
    public static final int TARGET_TO_GO = 1;
    public static final int TARGET_INVESTED_AND_COST = 2;

    // R.array.sorttype positions
    public static final int SORT_NONE = 0;
    public static final int SORT_NAME = 1;
    public static final int SORT_FUND = 2;
    public static final int SORT_COST = 3;
    public static final int SORT_PROGRESS = 4;

    // R.array.sortrecord positions
    public static final int RECORD_SORT_LIFETIME = 0;
    public static final int RECORD_SORT_THIS_WEEK = 1;
    public static final int RECORD_SORT_THISMONTH = 2;
    public static final int RECORD_SORT_LASTMONTH = 3;
    public static final int RECORD_SORT_CUSTOM = 4;
}
