package com.norlero.saving.goaltracker.utils;

/**
 * onOk carries which of the two answers was chosen; onCancel means neither.
 */
public interface AdsTwoButtonDialogListener {
    void onOk(boolean isYes);
    void onCancel();
}
