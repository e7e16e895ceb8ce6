/*
 * Pushes the name, time and everyDay values of the model's NotificationsTable into the dialog's
 * EditTexts, radio buttons and day list, and writes edits of the name field back to the table.
 * setModel and change callbacks from the observed model (local field 0) and table (local field 1)
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those
 * bits and refreshes only the views whose mask overlaps them. invalidateAll sets 0x10, which
 * belongs to every mask, so it refreshes everything; it is also the only path that attaches the
 * name text watcher.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public class NotificationDialogBindingImpl extends NotificationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the six views without binding expressions are listed here, at slots 6 to 11. Slots
        // 0 to 5 hold the root and the five bound views, and the constructor clears the tags of
        // those views.
        sViewsWithIds.put(R.id.headerText, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.ondays, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.save, 10);
        sViewsWithIds.put(R.id.cancel, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of the name EditText changes, through the watcher attached in
        // executeBindings, and copies the current text into the table's name.
        @Override
        public void onChange() {
            // Inverse of com.norlero.saving.goaltracker.notification.model.NotificationsData.getNotificationsTable().getName()
            //         is com.norlero.saving.goaltracker.notification.model.NotificationsData.getNotificationsTable().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // model
            com.norlero.saving.goaltracker.notification.model.NotificationsData model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getNotificationsTable()
            com.norlero.saving.goaltracker.notification.model.NotificationsTable modelNotificationsTable = null;

            // If the model or its table is null, the edited text is dropped and nothing is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNotificationsTable = model.getNotificationsTable();

                boolean modelNotificationsTableJavaLangObjectNull = false;

                modelNotificationsTableJavaLangObjectNull = (modelNotificationsTable) != (null);
                if (modelNotificationsTableJavaLangObjectNull) {

                    modelNotificationsTable.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public NotificationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slot 0 for the model and slot 1 for its
        // NotificationsTable, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            );
        this.certainDay.setTag(null);
        this.daysLayout.setTag(null);
        this.everyDay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // The first rebind is requested here, so the views are filled once even if setModel is
        // never called. With no model, certainDay ends up checked and the day list visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 rather than OR-ing it in. Because 0x10 is part of every mask
                // tested in executeBindings, all views and the text watcher are refreshed.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: variable id of model
        if (13 == variableId) {
            setModel((com.norlero.saving.goaltracker.notification.model.NotificationsData) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norlero.saving.goaltracker.notification.model.NotificationsData Model) {
        // Moves registration slot 0 to the new model, so change callbacks from the new model
        // arrive as localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x1 alone refreshes the name, the time and the radio state, but not the text
            // watcher, which needs 0x10.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the model property, id 13, changed; the rebind is
        // scheduled afterwards.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding that a flag was set and a rebind is needed. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.saving.goaltracker.notification.model.NotificationsData) object, fieldId);
            case 1 :
                return onChangeModelNotificationsTable((com.norlero.saving.goaltracker.notification.model.NotificationsTable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.saving.goaltracker.notification.model.NotificationsData Model, int fieldId) {
        // fieldId 0 means the whole model changed, which sets the same flag as setModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotificationsTable(com.norlero.saving.goaltracker.notification.model.NotificationsTable ModelNotificationsTable, int fieldId) {
        // fieldId 0 marks the whole table dirty (0x2). fieldId 15 sets only the time flag 0x4, and
        // fieldId 5 sets only the everyDay flag 0x8. The name has no flag of its own, so it is
        // refreshed only through 0x1, 0x2 or 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so flags set while the views are
            // being written start a new pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNotificationsTableName = null;
        com.norlero.saving.goaltracker.notification.model.NotificationsData model = mModel;
        int daysLayoutVisibility = 0;
        java.lang.String formattedModelNotificationsTableTime = null;
        long modelNotificationsTableTime = 0;
        boolean modelNotificationsTableEveryDay = false;
        boolean notModelNotificationsTableEveryDay = false;

        // 0x1f is the union of every flag, so the table is looked up whenever anything is dirty.
        // Example: a time change sets 0x4, which passes this test and 0x17 but fails 0x1b and
        // 0x13, so only the time text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            com.norlero.saving.goaltracker.notification.model.NotificationsTable modelNotificationsTable = null;
            if (model != null) {
                modelNotificationsTable = model.getNotificationsTable();
            }
            // Re-registers slot 1 on whatever table the model holds now, so replacing the table
            // moves observation to the new one. A null model gives a null table here.
            updateRegistration(1, modelNotificationsTable);

            if ((dirtyFlags & 0x17L) != 0 && modelNotificationsTable != null) {
                // With a null table the time stays 0 and is still formatted and shown.
                modelNotificationsTableTime = modelNotificationsTable.getTime();
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (modelNotificationsTable != null) {
                    modelNotificationsTableEveryDay = modelNotificationsTable.isEveryDay();
                }
                // A null table leaves everyDay false, so the negation is true: certainDay is
                // checked and the day list is shown.
                notModelNotificationsTableEveryDay = !modelNotificationsTableEveryDay;
                if (notModelNotificationsTableEveryDay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // the day list is only shown when the reminder is not every day
                daysLayoutVisibility = notModelNotificationsTableEveryDay ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x13 covers the model, the table and invalidateAll. The name stays null when the
            // table is null.
            if ((dirtyFlags & 0x13L) != 0 && modelNotificationsTable != null) {
                modelNotificationsTableName = modelNotificationsTable.getName();
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Formatting runs only when the time mask is dirty, using the value read above or 0.
            formattedModelNotificationsTableTime = com.norlero.saving.goaltracker.utils.AppConstant.getFormattedDate(modelNotificationsTableTime, com.norlero.saving.goaltracker.utils.AppConstant.SIMPLE_TIME_OF_MONTH);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Both radio buttons are set from the same everyDay value with opposite checked
            // states, so exactly one of them is marked checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.certainDay, notModelNotificationsTableEveryDay);
            this.daysLayout.setVisibility(daysLayoutVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.everyDay, modelNotificationsTableEveryDay);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelNotificationsTableName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only when 0x10 is set, that is once per full invalidation
            // rather than on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, formattedModelNotificationsTableTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.notificationsTable
        flag 2 (0x4L): model.notificationsTable.time
        flag 3 (0x8L): model.notificationsTable.everyDay
        flag 4 (0x10L): null
        flag 5 (0x20L): model.notificationsTable.everyDay
        flag 6 (0x40L): !model.notificationsTable.everyDay
    flag mapping end*/
}
