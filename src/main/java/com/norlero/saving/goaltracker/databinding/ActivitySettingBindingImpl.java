/*
 * Concrete binding for activity_setting. mapBindings walks the inflated tree into an eleven-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 10 are the views in sViewsWithIds. The
 * private constructor casts each slot into the alphabetical parameter list of the base class. With
 * no bound expressions, one dirty flag is the whole state. invalidateAll sets the flag and
 * schedules a rebind, and executeBindings clears it without changing any view.
 */
package com.norlero.saving.goaltracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must line up with the indices cast below. For example,
        // R.id.cardAdsSettings maps to 10, and bindings[10] is the first view argument,
        // cardAdsSettings. Similarly, R.id.tackBackup maps to 5, which is cast to the LinearLayout
        // in the tackBackup position.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarText, 2);
        sViewsWithIds.put(R.id.spinnerCurrency, 3);
        sViewsWithIds.put(R.id.targetspinner, 4);
        sViewsWithIds.put(R.id.tackBackup, 5);
        sViewsWithIds.put(R.id.localRestore, 6);
        sViewsWithIds.put(R.id.driverestore, 7);
        sViewsWithIds.put(R.id.notification, 8);
        sViewsWithIds.put(R.id.cardProVersion, 9);
        sViewsWithIds.put(R.id.cardAdsSettings, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base-class field order, so the slot indices jump around (10, 9,
        // 7, 6, 8, 3, 5, 4, 1, 2). Three LinearLayouts and two Spinners share types here, so a
        // wrong index compiles and casts without error.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to place it in slot 0. setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a pending rebind, and it is read under the lock that guards writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields, so no observable change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically with respect to invalidateAll, after which
        // hasPendingBindings returns false.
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
