/*
 * Callbacks for picking, deleting and adding images, and for an image copy's outcome.
 */
package com.norlero.saving.goaltracker.listner;

public interface ImageListener {
    void onImageSelected(int position);
    void onImageDeleted(int position);
    void onAddImage();
    void isImageCopy(boolean isCopySuccess, String image);

}
