/*
 * Fills the view fields of the unknown-category row: mapBindings collects the root LinearLayout
 * and six views by id, and the private constructor passes them to the base class. Nothing is bound
 * to data. The dirty flag only marks a pending rebind: it is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.norlero.saving.goaltracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementation for the unknown-category row. It has no expressions, so it only fills the view
 * fields.
 */
public class RowUnknowCatLayoutBindingImpl extends RowUnknowCatLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from this table and the root takes slot 0, which is why the array has
        // 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norlero.saving.goaltracker.R.id.title, 1);
        sViewsWithIds.put(com.norlero.saving.goaltracker.R.id.img, 2);
        sViewsWithIds.put(com.norlero.saving.goaltracker.R.id.progressper, 3);
        sViewsWithIds.put(com.norlero.saving.goaltracker.R.id.menu, 4);
        sViewsWithIds.put(com.norlero.saving.goaltracker.R.id.displayamt, 5);
        sViewsWithIds.put(com.norlero.saving.goaltracker.R.id.ProgressBar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowUnknowCatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowUnknowCatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The views go in the base constructor's parameter order, not slot
        // order: ProgressBar from slot 6 comes first and title from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs field initialisers right after the super call, before this body, so
        // mDirtyFlags already holds all ones here and invalidateAll sets it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returning from inside the block still releases the lock when the method exits.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flag under the lock; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
