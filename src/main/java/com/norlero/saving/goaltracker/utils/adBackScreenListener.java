package com.norlero.saving.goaltracker.utils;

/**
 * What to do once an interstitial ad is closed or skipped.
 */
public interface adBackScreenListener {
    void BackScreen();
}
