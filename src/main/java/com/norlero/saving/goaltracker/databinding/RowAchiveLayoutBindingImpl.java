/*
 * Binds a goal row by watching a GoalRowModel and the GoalModelEntity it holds, and shows that
 * entity's title in categoryTitle. Setters and observer callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears the bits under lock, re-reads the
 * entity, moves the observer to it and sets the title. Any pending bit leads to the same single
 * text update.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowAchiveLayoutBindingImpl extends RowAchiveLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are found by id into slots 2 to 5. Slot 0 (the root) and slot 1
        // (categoryTitle) are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlero.saving.goaltracker.R.id.view, 2);
        sViewsWithIds.put(com.norlero.saving.goaltracker.R.id.abovelayout, 3);
        sViewsWithIds.put(com.norlero.saving.goaltracker.R.id.categoryImage, 4);
        sViewsWithIds.put(com.norlero.saving.goaltracker.R.id.menu, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowAchiveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, categoryTitle and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAchiveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 watches the nested entity and 1 the row model, matching
        // onFieldChange. The remaining arguments hand mapped slots to the base-class view fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // Only the tag-found views have binding tags to clear; the id-found views need none.
        this.categoryTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0xf mask, so the first pass sets the title.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // variable id of model
        if (13 == variableId) {
            setModel((com.norlero.saving.goaltracker.db.GoalRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.saving.goaltracker.db.GoalRowModel Model) {
        // The row model goes in slot 1, because slot 0 is used for the entity registered in
        // executeBindings.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGoalModelEntity((com.norlero.saving.goaltracker.db.GoalModelEntity) object, fieldId);
            case 1 :
                return onChangeModel((com.norlero.saving.goaltracker.db.GoalRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGoalModelEntity(com.norlero.saving.goaltracker.db.GoalModelEntity ModelGoalModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the model bit and 11 marks the entity bit; both lead to the same title
     * update.
     */
    private boolean onChangeModel(com.norlero.saving.goaltracker.db.GoalRowModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.norlero.saving.goaltracker.db.GoalModelEntity ModelGoalModelEntity = null;
        com.norlero.saving.goaltracker.db.GoalRowModel Model = mModel;
        java.lang.String ModelGoalModelEntityTitle = null;

        // 0xf covers all four bits, so any pending change re-reads the entity and title. Example:
        // an entity fieldId 6 change sets only 0x4, which still passes here.
        if ((dirtyFlags & 0xfL) != 0) {


                // read Model.goalModelEntity
                ModelGoalModelEntity = ((Model) != null) ? Model.getGoalModelEntity() : null;
                // Observes the entity the model holds now. A null model gives a null entity and a
                // null title.
                updateRegistration(0, ModelGoalModelEntity);

                        // read Model.goalModelEntity.title
                        ModelGoalModelEntityTitle = ((ModelGoalModelEntity) != null) ? ModelGoalModelEntity.getTitle() : null;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A null title is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, ModelGoalModelEntityTitle);
        }
    }
    // dirty flag: 0x1 model.goalModelEntity, 0x2 model, 0x4 goalModelEntity property change, 0x8 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
