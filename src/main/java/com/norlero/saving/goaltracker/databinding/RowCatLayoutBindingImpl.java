/*
 * Binds a category row by copying the model's cat_name into the name text view, while the menu
 * image stays untouched. setModel and whole-object change notices set bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears those bits and, when either is present, writes the
 * name.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.saving.goaltracker.R;

public class RowCatLayoutBindingImpl extends RowCatLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // menu has an id but no expression, so it gets slot 2; slots 0 and 1 come from tags.
        sViewsWithIds.put(R.id.menu, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowCatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the name text and the menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowCatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for the model.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2]);
        this.catname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Lies within the 0x3 mask, so the first pass writes the name even before a model
            // exists.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.norlero.saving.goaltracker.db.CatModelEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.saving.goaltracker.db.CatModelEntity Model) {
        // Re-points slot 0 at the new model so only its changes mark this row.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.norlero.saving.goaltracker.db.CatModelEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.norlero.saving.goaltracker.db.CatModelEntity Model, int fieldId) {
        // Only a whole-object notice counts; other field ids return false and do not rebind.
        if (fieldId == com.norlero.saving.goaltracker.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass sets fresh bits.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.saving.goaltracker.db.CatModelEntity Model = mModel;
        java.lang.String ModelCatName = null;

        // A null model leaves the name null, clearing any text from a reused row.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                // read Model.cat_name
                ModelCatName = Model.getCat_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catname, ModelCatName);
        }
    }
}
