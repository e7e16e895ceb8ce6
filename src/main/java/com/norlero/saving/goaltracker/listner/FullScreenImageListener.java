/*
 * One callback passing the list position of the image the user picked.
 */
package com.norlero.saving.goaltracker.listner;

public interface FullScreenImageListener {
    void onSelecteImage(int position);
}
