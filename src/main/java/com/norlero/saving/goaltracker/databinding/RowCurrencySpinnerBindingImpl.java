/*
 * Concrete binding for row_currency_spinner: it shows the label of a SpinnerRowModel in
 * textTitleValue. Setting rowModel, directly or through setVariable, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets 0x2, and executeBindings consumes both bits in one pass.
 * No observer is registered on the model, so a change inside a model that is already set does not
 * redraw the row until setRowModel or invalidateAll runs again.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.saving.goaltracker.R;

public class RowCurrencySpinnerBindingImpl extends RowCurrencySpinnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only linMain and imgDown are mapped by id. textTitleValue is not in this table, so
        // mapBindings finds it by its binding tag.
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.imgDown, 3);
    }

    /**
     * Bit 0x1 means rowModel was set and bit 0x2 means invalidateAll was called. The constructor
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowCurrencySpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, textTitleValue 1, linMain 2, imgDown 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowCurrencySpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observer slots exist. The slots are cast in the base
        // constructor's order: imgDown (3), linMain (2), textTitleValue (1).
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and on the bound text view removes the markers mapBindings
        // used to find them.
        this.mboundView0.setTag(null);
        this.textTitleValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 is dropped, but 0x2 alone still passes the
            // 0x3 mask, so the label is refreshed anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a model change or an invalidate, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 9, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type for id 9 fails at the cast.
        boolean variableSet = true;
        // 9 is the rowModel variable id.
        if (9 == variableId) {
            setRowModel((com.norlero.saving.goaltracker.model.SpinnerRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.norlero.saving.goaltracker.model.SpinnerRowModel RowModel) {
        // Stores the model before flagging, so the next executeBindings reads the new one; null is
        // allowed and clears the label.
        this.mRowModel = RowModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells the listeners of this binding that property 9 changed, then schedules the view
        // update.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the model is never registered and no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock means a change arriving during this pass sets a fresh
        // bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.saving.goaltracker.model.SpinnerRowModel RowModel = mRowModel;
        java.lang.String RowModelLabel = null;

        // Example: after construction plus setRowModel the flags are 0x2 | 0x1 = 0x3, so the mask
        // is hit and the label is read once. A null model leaves the label null, and that null is
        // still written to the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (RowModel != null) {
                // read RowModel.label
                RowModelLabel = RowModel.getLabel();
            }
        }
        // Writes are kept apart from reads, so the view changes only after the model has been
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleValue, RowModelLabel);
        }
    }
}
