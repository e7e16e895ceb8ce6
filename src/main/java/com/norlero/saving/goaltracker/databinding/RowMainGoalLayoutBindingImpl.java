/*
 * Binds the main goal row layout, which has no variables to observe, so each pass only clears
 * state. The public constructor calls mapBindings to find eight views: the root at index 0 and
 * seven children at indices 1 to 7 through the id table. The private constructor casts them into
 * the parent's fields, stores this binding on the root and schedules a first pass. setVariable
 * accepts any id without storing it, onFieldChange reports no change, and executeBindings only
 * resets mDirtyFlags.
 */
package com.norlero.saving.goaltracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public class RowMainGoalLayoutBindingImpl extends RowMainGoalLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot that mapBindings fills with that view; the private
        // constructor reads the views back by these same indices, so changing one here means
        // changing the matching cast.
        sViewsWithIds.put(R.id.catlayout, 1);
        sViewsWithIds.put(R.id.progrssbar, 2);
        sViewsWithIds.put(R.id.cat_name, 3);
        sViewsWithIds.put(R.id.totalgoal, 4);
        sViewsWithIds.put(R.id.totalamt, 5);
        sViewsWithIds.put(R.id.downarrow, 6);
        sViewsWithIds.put(R.id.subcatview, 7);
    }

    public RowMainGoalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowMainGoalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.norlero.saving.goaltracker.utils.ArcProgress) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // rootlayout is bindings[0], the root view; its tag is cleared before setRootTag records
        // this binding on it.
        rootlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined here; while it is set, hasPendingBindings returns
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
