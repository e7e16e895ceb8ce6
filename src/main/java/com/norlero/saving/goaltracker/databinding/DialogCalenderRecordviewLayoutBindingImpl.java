/*
 * Builds the dialog_calender_recordview_layout binding from an inflated tree: mapBindings places
 * the three named views in slots 1 to 3 by sViewsWithIds and the root LinearLayout in slot 0, and
 * the private constructor casts them into the base fields. No variables or observed fields exist,
 * so setVariable, onFieldChange and executeBindings change no view, and mDirtyFlags only records
 * whether a pass is pending.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.saving.goaltracker.R;

public class DialogCalenderRecordviewLayoutBindingImpl extends DialogCalenderRecordviewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: maindate lands in slot 1, close in 2 and recordview in 3.
        sViewsWithIds.put(R.id.maindate, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.recordview, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCalenderRecordviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views mapped by id. The layout has no expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogCalenderRecordviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base parameter order: 2 close, 1 maindate, 3 recordview.
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[2], (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        // The root has no entry in sViewsWithIds, so it gets only this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock so hasPendingBindings reports false once a pass has
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
