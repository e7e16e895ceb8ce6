/*
 * Builds the concrete DialogFilterBinding from an inflated tree: mapBindings fills a slot array
 * from sViewsWithIds, the private constructor passes slots 1 to 8 to the base constructor, and the
 * root LinearLayout is kept privately. There are no variables or observed fields, so a binding
 * pass only clears the pending flag. mDirtyFlags is declared last, but as a field initializer it
 * still runs right after the super call, before the constructor body, so invalidateAll then sets
 * it to 0x1.
 */
package com.norlero.saving.goaltracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public class DialogFilterBindingImpl extends DialogFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids fill slots 1 to 8 in layout order.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.achieve, 4);
        sViewsWithIds.put(R.id.ase, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.close, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is slot 0 plus the eight ids above; it must be one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor sorted by id name rather than by slot: achieve 4, ase
        // 5, close 8, desc 6, progress 3, spinner 2, submit 7, title 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (CardView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (Spinner) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it marks a pending pass.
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
        // True for any id, with nothing stored.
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
            // Taken and cleared under the same lock hasPendingBindings uses, so it reports false
            // once this pass has begun.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
