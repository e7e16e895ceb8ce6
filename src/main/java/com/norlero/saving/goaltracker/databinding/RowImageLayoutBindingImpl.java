/*
 * Keeps the picture cell's frame colour in step with its ImageModelEntity. setModel stores the
 * entity in observable slot 0. When the entity reports any change, or a change to isSelected,
 * onChangeModel sets a dirty bit. The next executeBindings, scheduled by requestRebind, then
 * recomputes the background of firtslayout. The flag bits are 0x1 for a new or wholly changed
 * model, 0x2 for isSelected and 0x4 for a full invalidate, and any of them leads to the same
 * recolour.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.utils.DbConstant;

public class RowImageLayoutBindingImpl extends RowImageLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // firtslayout has no entry here because mapBindings finds it by its binding tag and puts
        // it in slot 1.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.deleteimg, 3);
        sViewsWithIds.put(R.id.addImage, 4);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll then sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, firtslayout 1 (bound), then image, deleteimg and addImage by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the model; the arguments go in the base constructor's
        // order, not slot order.
        super(bindingComponent, root, 1,
                (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[3], (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[2]);
        // The tag that located firtslayout is cleared once it is mapped.
        this.firtslayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit, kept apart from the model bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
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
        // 13 is the id of the model variable
        if (13 == variableId) {
            setModel((com.norlero.saving.goaltracker.db.ImageModelEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.saving.goaltracker.db.ImageModelEntity Model) {
        // Moves observable slot 0 from the old model to this one; passing null just drops the
        // listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Marks the model as new even if the same object is set again, so the colour is always
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Signals to anyone observing this binding that property 13, the model, has changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot, so every other id falls through to false and no rebind is
            // requested.
            case 0:
                return onChangeModel((com.norlero.saving.goaltracker.db.ImageModelEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.norlero.saving.goaltracker.db.ImageModelEntity Model, int fieldId) {
        // BR._all arrives when the entity signals a change of every property; it shares bit 0x1
        // with setModel.
        if (fieldId == com.norlero.saving.goaltracker.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == com.norlero.saving.goaltracker.BR.isSelected) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field after the flags are taken, so a setModel made meanwhile is covered by
        // its own new dirty bit.
        com.norlero.saving.goaltracker.db.ImageModelEntity Model = mModel;
        // Stays 0 when no model is set, so a null model is compared as isSelected 0.
        int ModelIsSelected = 0;
        int firtslayoutColor = 0;

        // The 0x7 mask covers all three bits: after only an isSelected change the flags are 0x2,
        // and 0x2 & 0x7 is 2, so the colour is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Model != null) {
                // read Model.isSelected
                ModelIsSelected = Model.getIsSelected();
            }
            // The goal's chosen picture gets a colorPrimary frame.
            firtslayoutColor = (ModelIsSelected == DbConstant.IS_SELECTED_IMAGE) ? getColorFromResource(firtslayout, R.color.colorPrimary) : getColorFromResource(firtslayout, R.color.transparent);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All reads are done before this write; getColorFromResource resolves the colour
            // through firtslayout's context.
            this.firtslayout.setBackgroundColor(firtslayoutColor);
        }
    }
}
