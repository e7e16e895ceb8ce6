/*
 * Two callbacks reporting which of a dialog's two buttons was pressed.
 */
package com.norlero.saving.goaltracker.listner;

public interface DialogClick {
    void onPositiveClick();
    void onNegetiveClick();
}
