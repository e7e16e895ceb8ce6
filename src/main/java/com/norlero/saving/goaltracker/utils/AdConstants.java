package com.norlero.saving.goaltracker.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Ad settings shared by the screens: the interstitial unit, how many loads are allowed, whether
 * one was shown, and npaflag for non-personalized ad requests.
 */
public class AdConstants {
    // Google's sample interstitial unit
    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static int adCount = 0;
    public static int adLimit = 3;
    public static boolean isAdShown = false;
    public static boolean npaflag = false;

    /**
     * Yes and no go to onOk with true or false; cancel goes to onCancel.
     */
    public static void showPersonalizeDialog(boolean isCancelable, Context context, String title, String description1, String description2, String description3, AdsTwoButtonDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(description1 + "\n\n" + description2 + "\n\n" + description3)
                .setCancelable(isCancelable)
                .setPositiveButton("Yes", (dialog, which) -> listener.onOk(true))
                .setNegativeButton("No", (dialog, which) -> listener.onOk(false))
                .setNeutralButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .show();
    }

    public static void setnpa(Context context) {
        npaflag = ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED;
    }
}
