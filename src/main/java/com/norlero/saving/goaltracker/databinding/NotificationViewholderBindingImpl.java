/*
 * Keeps a notification row's views in step with an observable NotificationsData model and the
 * NotificationsTable it holds. setModel and the two observer callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then updates only the views whose bits are set. Each pass re-reads the model's
 * table and re-registers the observer on it, so a replaced table is watched from then on. The
 * model supplies the name text, a formatted time, an either-or visibility pair chosen by the
 * everyDay flag, and seven per-day visibilities.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationViewholderBindingImpl extends NotificationViewholderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, each of the twelve bound views is found
        // through its binding tag during mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Index 0 of the mapped array; each other mboundView field takes the array index given by the
     * digits in its name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public NotificationViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 12-slot array indexed by binding tag,
        // which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for its notificationsTable, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it is mapped; only the root keeps a tag, set by
        // setRootTag, so this binding can be found from the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone matches every mask tested in executeBindings, so
                // no other pending bit would add anything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again whenever a
            // setter or observer sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 13 is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        // variable id of model
        if (13 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException; null
            // passes through and clears the model.
            setModel((com.norlero.saving.goaltracker.notification.model.NotificationsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.saving.goaltracker.notification.model.NotificationsData Model) {
        // Points observer slot 0 at the new model before storing it, so that model's later
        // property changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is inside every mask in executeBindings, so a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 13 changed; requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true asks for a
        // rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.saving.goaltracker.notification.model.NotificationsData) object, fieldId);
            case 1 :
                return onChangeModelNotificationsTable((com.norlero.saving.goaltracker.notification.model.NotificationsTable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.saving.goaltracker.notification.model.NotificationsData Model, int fieldId) {
        // Only fieldId 0 is handled. Any other model property change returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotificationsTable(com.norlero.saving.goaltracker.notification.model.NotificationsTable ModelNotificationsTable, int fieldId) {
        // fieldId 0 on the table marks every table-derived view. 15 marks only the time text and 5
        // only the everyDay pair, as the masks in executeBindings show.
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
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being set lands in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults, so a null model gives null texts, a zero time and everyDay
        // false; the day visibilities stay 0, which is View.VISIBLE.
        com.norlero.saving.goaltracker.notification.model.NotificationsData Model = mModel;
        int ModelIsOnTheList1 = 0;
        int ModelIsOnTheList2 = 0;
        int ModelIsOnTheList3 = 0;
        int ModelIsOnTheList4 = 0;
        int ModelIsOnTheList5 = 0;
        int ModelIsOnTheList6 = 0;
        int ModelIsOnTheList7 = 0;
        java.lang.String ModelNotificationsTableGetName = null;
        java.lang.String ModelNotificationsTableTimeFormatted = null;
        int ModelNotificationsTableEveryDayMboundView3VISIBLEMboundView3GONE = 0;
        long ModelNotificationsTableTime = 0;
        com.norlero.saving.goaltracker.notification.model.NotificationsTable ModelNotificationsTable = null;
        boolean ModelNotificationsTableEveryDay = false;
        int ModelNotificationsTableEveryDayBooleanFalseMboundView4VISIBLEMboundView4GONE = 0;

        // 0x1f covers every used bit; when none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x11 is the model bit or full refresh; the per-day values depend on the model alone,
            // not on table property changes.
            if ((dirtyFlags & 0x11L) != 0) {

                // Each isOnTheList result is used directly as a visibility constant, for arguments
                // "1" to "7" in order.
                if ((Model) != null) {
                    // read Model.isOnTheList("1")
                    ModelIsOnTheList1 = Model.isOnTheList("1");
                    // read Model.isOnTheList("2")
                    ModelIsOnTheList2 = Model.isOnTheList("2");
                    // read Model.isOnTheList("3")
                    ModelIsOnTheList3 = Model.isOnTheList("3");
                    // read Model.isOnTheList("4")
                    ModelIsOnTheList4 = Model.isOnTheList("4");
                    // read Model.isOnTheList("5")
                    ModelIsOnTheList5 = Model.isOnTheList("5");
                    // read Model.isOnTheList("6")
                    ModelIsOnTheList6 = Model.isOnTheList("6");
                    // read Model.isOnTheList("7")
                    ModelIsOnTheList7 = Model.isOnTheList("7");
                }
            }

                    // read Model.notificationsTable
                    ModelNotificationsTable = ((Model) != null) ? Model.getNotificationsTable() : null;
                    // Re-registers slot 1 on whatever table the model holds now, so a replaced
                    // table is observed from this pass on.
                    updateRegistration(1, ModelNotificationsTable);

            // 0x13: the name is read again only for a new model, a whole-table change or full
            // refresh.
            if ((dirtyFlags & 0x13L) != 0) {

                        // read ModelNotificationsTable.name
                        ModelNotificationsTableGetName = ((ModelNotificationsTable) != null) ? ModelNotificationsTable.getName() : null;
            }


            // 0x1b adds the everyDay bit 0x8. Example: everyDay true gives mboundView3 VISIBLE and
            // mboundView4 GONE; false gives the reverse, so exactly one of the two shows.
            if ((dirtyFlags & 0x1bL) != 0) {

                        // read ModelNotificationsTable.everyDay
                        ModelNotificationsTableEveryDay = ((ModelNotificationsTable) != null) ? ModelNotificationsTable.isEveryDay() : false;
                if((dirtyFlags & 0x1bL) != 0) {
                    if(ModelNotificationsTableEveryDay) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(!ModelNotificationsTableEveryDay) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read ModelNotificationsTable.everyDay ? View.VISIBLE : View.GONE
                    ModelNotificationsTableEveryDayMboundView3VISIBLEMboundView3GONE = ((ModelNotificationsTableEveryDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ModelNotificationsTable.everyDay ? View.GONE : View.VISIBLE
                    ModelNotificationsTableEveryDayBooleanFalseMboundView4VISIBLEMboundView4GONE = ((ModelNotificationsTableEveryDay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // 0x17 adds the time bit 0x4. A null table yields time 0, which is still formatted
            // with SIMPLE_TIME_OF_MONTH.
            if ((dirtyFlags & 0x17L) != 0) {



                    // read Model.notificationsTable.time
                    ModelNotificationsTableTime = ((ModelNotificationsTable) != null) ? ModelNotificationsTable.getTime() : 0;
                    // read com.norlero.saving.goaltracker.utils.AppConstant.getFormattedDate(Model.notificationsTable.time,AppConstant.SIMPLE_TIME_OF_MONTH)
                    ModelNotificationsTableTimeFormatted = com.norlero.saving.goaltracker.utils.AppConstant.getFormattedDate(ModelNotificationsTableTime, com.norlero.saving.goaltracker.utils.AppConstant.SIMPLE_TIME_OF_MONTH);
            }
        }
        // The view updates reuse the masks of the reads above, so a view is set only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ModelNotificationsTableGetName);
        }
        // mboundView5 through mboundView11 take the results for "1" through "7" in that order.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView10.setVisibility(ModelIsOnTheList6);
            this.mboundView11.setVisibility(ModelIsOnTheList7);
            this.mboundView5.setVisibility(ModelIsOnTheList1);
            this.mboundView6.setVisibility(ModelIsOnTheList2);
            this.mboundView7.setVisibility(ModelIsOnTheList3);
            this.mboundView8.setVisibility(ModelIsOnTheList4);
            this.mboundView9.setVisibility(ModelIsOnTheList5);
        }
        // Example: a table fieldId 15 change sets only 0x4; the 0x11, 0x13 and 0x1b tests then
        // fail, so only mboundView2 gets new text.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelNotificationsTableTimeFormatted);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.mboundView3.setVisibility(ModelNotificationsTableEveryDayMboundView3VISIBLEMboundView3GONE);
            this.mboundView4.setVisibility(ModelNotificationsTableEveryDayBooleanFalseMboundView4VISIBLEMboundView4GONE);
        }
    }
    // dirty flag: 0x1 model, 0x2 model.notificationsTable, 0x4 and 0x8 notificationsTable property changes, 0x10 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
