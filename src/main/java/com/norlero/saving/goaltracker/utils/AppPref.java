/*
 * Keeps each user setting under its own key in one private shared-preferences file. Every getter
 * supplies the value used before anything has been stored. Every setter writes with apply, so
 * later reads in the process see the new value at once while the disk write finishes in the
 * background.
 */
package com.norlero.saving.goaltracker.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the app's private shared preferences.
 */
public class AppPref {
    /**
     * Changing the file name or any key below leaves the values already stored unread, and every
     * getter falls back to its default.
     */
    private static final String PREF_NAME = "AppPref";
    private static final String FIRST_LAUNCH = "isFirstLaunch";
    private static final String RATE_US = "isRateUs";
    private static final String CURRENCY_NAME = "currencyName";
    private static final String CURRENCY_SYMBOL = "currencySymbol";
    private static final String DISPLAY_AMT = "displayAmt";
    private static final String AD_FREE = "isAdFree";

    /**
     * The preferences are looked up by name on every call rather than held in a field, so any
     * Context of the app reaches the same file.
     */
    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isFirstLaunch(Context context) {
        // True until setFirstLaunch stores false, so a fresh install or cleared app data counts as
        // a first launch again.
        return getPref(context).getBoolean(FIRST_LAUNCH, true);
    }

    public static void setFirstLaunch(Context context, boolean isFirstLaunch) {
        getPref(context).edit().putBoolean(FIRST_LAUNCH, isFirstLaunch).apply();
    }

    public static boolean IsRateUS(Context context) {
        // False until setIsRateUS stores true.
        return getPref(context).getBoolean(RATE_US, false);
    }

    public static void setIsRateUS(Context context, boolean isRateUs) {
        getPref(context).edit().putBoolean(RATE_US, isRateUs).apply();
    }

    /**
     * The currency code chosen in Settings, USD until one is chosen.
     */
    public static String getCurrencyName(Context context) {
        return getPref(context).getString(CURRENCY_NAME, "USD");
    }

    public static void setCurrencyName(Context context, String currencyName) {
        getPref(context).edit().putString(CURRENCY_NAME, currencyName).apply();
    }

    /**
     * The symbol shown with amounts, "$" until a currency is chosen.
     */
    public static String getCurrencySymbol(Context context) {
        return getPref(context).getString(CURRENCY_SYMBOL, "$");
    }

    public static void setCurrencySymbol(Context context, String currencySymbol) {
        getPref(context).edit().putString(CURRENCY_SYMBOL, currencySymbol).apply();
    }

    /**
     * A DbConstant.TARGET_* value, the R.array.amttype position.
     */
    public static int getDisplayAmt(Context context) {
        // The default TARGET_INVESTED_AND_COST is position 2 of the amount-type list, so a new
        // install shows both invested and cost.
        return getPref(context).getInt(DISPLAY_AMT, DbConstant.TARGET_INVESTED_AND_COST);
    }

    public static void setDisplayAmt(Context context, int displayAmt) {
        getPref(context).edit().putInt(DISPLAY_AMT, displayAmt).apply();
    }

    /**
     * Whether the ad-free version was bought; false until a purchase is recorded.
     */
    public static boolean getIsAdfree(Context context) {
        return getPref(context).getBoolean(AD_FREE, false);
    }

    public static void setIsAdfree(Context context, boolean isAdfree) {
        getPref(context).edit().putBoolean(AD_FREE, isAdfree).apply();
    }
}
