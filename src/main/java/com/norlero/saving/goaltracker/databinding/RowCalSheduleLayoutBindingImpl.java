/*
 * Binds a schedule row by copying a ScheduleModel's title, day, schedule type and formatted amount
 * into four text views. One observer slot, 0, watches the model. mDirtyFlags uses 0x1 for a model
 * change and 0x2 for a full invalidate. executeBindings rewrites all four texts whenever either
 * bit is set, because they form one group.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.saving.goaltracker.R;

public class RowCalSheduleLayoutBindingImpl extends RowCalSheduleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spacer view has no expression and gets slot 5; slots 0 to 4 are located by tag.
        sViewsWithIds.put(R.id.view, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowCalSheduleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowCalSheduleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for the model. Slot 4 feeds sheduletype and slot 3 feeds title,
        // following the parent's parameter order, not the slot order.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3], (android.view.View) bindings[5]);
        this.dayofdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money.setTag(null);
        this.sheduletype.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass writes every text even with no
            // model.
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
        // 13 is the model's variable id; other ids report false.
        if (13 == variableId) {
            setModel((com.norlero.saving.goaltracker.model.ScheduleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.saving.goaltracker.model.ScheduleModel Model) {
        // Re-points slot 0 at the new model before storing it, so later whole-object changes of
        // the old model are ignored.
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
                return onChangeModel((com.norlero.saving.goaltracker.model.ScheduleModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.norlero.saving.goaltracker.model.ScheduleModel Model, int fieldId) {
        // Only a whole-object notice marks the row dirty; single-property notices return false.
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
        // Snapshot and clear under the lock, so bits set during this pass lead to another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.saving.goaltracker.model.ScheduleModel Model = mModel;
        java.lang.String ModelAmtToStringAndroidContentContext = null;
        java.lang.String ModelSheduletype = null;
        java.lang.String ModelTitle = null;
        double ModelAmtDouble0 = 0;
        java.lang.String ModelDayOfDate = null;

        // With no model every text stays null and the amount stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                // read Model.amt
                ModelAmtDouble0 = Model.getAmt();
                // read Model.title
                ModelTitle = Model.getTitle();
                // read Model.dayOfDate
                ModelDayOfDate = Model.getDayOfDate();
                // read Model.sheduletype
                ModelSheduletype = Model.getSheduletype();
            }
            // Formats even when the model is null, so a cleared row shows the formatted form of 0
            // rather than blank.
            ModelAmtToStringAndroidContentContext = com.norlero.saving.goaltracker.utils.AppConstant.formatNumber(ModelAmtDouble0, getRoot().getContext());
        }
        // The same 0x3 mask as above, so reading and writing happen on exactly the same passes.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayofdate, ModelDayOfDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, ModelAmtToStringAndroidContentContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sheduletype, ModelSheduletype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ModelTitle);
        }
    }
}
