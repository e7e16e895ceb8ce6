/*
 * Concrete binding for fragment_goal_frament, which has a FrameLayout root. mapBindings fills a
 * five-slot array from a four-entry id table. The private constructor casts the slots in the base
 * class's argument order, clears the root's tag, tags the root with this binding and requests a
 * rebind. A long of dirty flags, locked on this, says whether a rebind is pending: invalidateAll
 * sets bit 0, and executeBindings resets it to zero without touching any view.
 */
package com.norlero.saving.goaltracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public class FragmentGoalFramentBindingImpl extends FragmentGoalFramentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // goalview takes slot 1 and achiveview slot 2, the reverse of the base constructor's
        // order.
        sViewsWithIds.put(R.id.goalview, 1);
        sViewsWithIds.put(R.id.achiveview, 2);
        sViewsWithIds.put(R.id.centerlayout, 3);
        sViewsWithIds.put(R.id.txtgoalwisetext, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGoalFramentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGoalFramentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the table: achiveview is bindings[2], centerlayout [3], goalview [1] and
        // txtgoalwisetext [4]. A mismatch with sViewsWithIds casts the wrong view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Later lookups on this root return this binding.
        setRootTag(root);
        // The dirty field below is already all ones from its initializer; invalidateAll leaves
        // only bit 0 set and schedules the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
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
        // Any variableId is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this, hasPendingBindings is false until invalidateAll runs again.
        synchronized(this) {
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
