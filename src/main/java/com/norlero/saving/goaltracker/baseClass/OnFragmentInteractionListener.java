package com.norlero.saving.goaltracker.baseClass;

import android.net.Uri;

//Interface to call activity methods from fragment
public interface OnFragmentInteractionListener {

    /**
     * Fragments call this. What uri means is left to the implementing activity.
     */
    void onFragmentInteraction(Uri uri);
}
