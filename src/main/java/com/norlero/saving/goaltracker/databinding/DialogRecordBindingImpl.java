/*
 * Builds the dialog_record binding from an inflated tree. mapBindings walks the tree into a
 * nineteen-slot array, placing the eighteen named views at the slots given by sViewsWithIds and
 * the root LinearLayout at slot 0; the private constructor then casts each slot into the matching
 * base field. With no variables or observed fields, executeBindings updates no view and only
 * clears mDirtyFlags, which starts at all ones and is reset to 0x1 by invalidateAll in the
 * constructor.
 */
package com.norlero.saving.goaltracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public class DialogRecordBindingImpl extends DialogRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: progrssbar takes slot 1 yet is the eleventh base argument, so slot and
        // parameter positions differ.
        sViewsWithIds.put(R.id.progrssbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.totalinvest, 3);
        sViewsWithIds.put(R.id.amountdetails, 4);
        sViewsWithIds.put(R.id.enddate, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.tag, 8);
        sViewsWithIds.put(R.id.note, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.dateoftransfer, 11);
        sViewsWithIds.put(R.id.minusAmt, 12);
        sViewsWithIds.put(R.id.addAmt, 13);
        sViewsWithIds.put(R.id.transfer, 14);
        sViewsWithIds.put(R.id.transferlayout, 15);
        sViewsWithIds.put(R.id.transferspinner, 16);
        sViewsWithIds.put(R.id.cancelTrans, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus eighteen ids; it must be one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in base order: addAmt 13, amount 7, amountdetails 4, cancelTrans 17, close 6, date
        // 10, dateoftransfer 11, enddate 5, minusAmt 12, note 9, progrssbar 1, submit 18, tag 8,
        // title 2, totalinvest 3, transfer 14, transferlayout 15, transferspinner 16.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (com.norlero.saving.goaltracker.utils.ArcProgress) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Spinner) bindings[16]
            );
        // The root has no sViewsWithIds entry, so it is kept only as this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id; nothing is stored.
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
        synchronized(this) {
            // Read and cleared under the lock that hasPendingBindings also takes, so it reports
            // false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
