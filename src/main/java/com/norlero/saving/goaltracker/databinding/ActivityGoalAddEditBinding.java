/*
 * Binds the activity_goal_add_edit layout: twenty-seven views held as final fields, plus one
 * bindable GoalRowModel variable. getModel reads the variable, while setModel is left abstract, so
 * a concrete subclass decides how a model is stored. The inflate and bind overloads all resolve
 * the same layout through DataBindingUtil. The short forms add the default DataBindingComponent,
 * or a null parent, and forward to a longer form.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.db.GoalRowModel;

public abstract class ActivityGoalAddEditBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout addImage;
    @NonNull
    public final Spinner categoryspineer;
    @NonNull
    public final CardView colorbg;
    @NonNull
    public final EditText cost;
    @NonNull
    public final EditText customamt;
    @NonNull
    public final LinearLayout customlayout;
    @NonNull
    public final Spinner customsheduletype;
    @NonNull
    public final EditText description;
    @NonNull
    public final LinearLayout endatelayout;
    @NonNull
    public final TextView enddate;
    @NonNull
    public final TextView endshedyletypevalue;
    @NonNull
    public final RecyclerView imageview;
    @NonNull
    public final ImageView imgfixAmt;
    @NonNull
    public final ImageView imgfixDate;
    @NonNull
    public final EditText link;
    @NonNull
    public final TextView prvtxt;
    @NonNull
    public final EditText savingamt;
    @NonNull
    public final Spinner sheduletype;
    @NonNull
    public final TextView sheduletypetext;
    @NonNull
    public final TextView startdate;
    @NonNull
    public final LinearLayout startdatelayout;
    @NonNull
    public final LinearLayout taretlayout;
    @NonNull
    public final LinearLayout target;
    @NonNull
    public final SwitchCompat targetcheck;
    @NonNull
    public final EditText title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarText;
    // variables
    @Bindable
    protected GoalRowModel mModel;

    /**
     * Parameters run in alphabetical order of the view names, not layout order. Many share a type:
     * six EditTexts, six LinearLayouts, six TextViews and three Spinners. Swapping two of the same
     * type still compiles but binds the wrong view, so keep this order in step with the
     * assignments below.
     */
    protected ActivityGoalAddEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addImage, Spinner categoryspineer, CardView colorbg, EditText cost,
            EditText customamt, LinearLayout customlayout, Spinner customsheduletype,
            EditText description, LinearLayout endatelayout, TextView enddate,
            TextView endshedyletypevalue, RecyclerView imageview, ImageView imgfixAmt,
            ImageView imgfixDate, EditText link, TextView prvtxt, EditText savingamt,
            Spinner sheduletype, TextView sheduletypetext, TextView startdate,
            LinearLayout startdatelayout, LinearLayout taretlayout, LinearLayout target,
            SwitchCompat targetcheck, EditText title, Toolbar toolbar, TextView toolbarText) {
        // _localFieldCount goes to the base class unchanged; this class keeps no count of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.categoryspineer = categoryspineer;
        this.colorbg = colorbg;
        this.cost = cost;
        this.customamt = customamt;
        this.customlayout = customlayout;
        this.customsheduletype = customsheduletype;
        this.description = description;
        this.endatelayout = endatelayout;
        this.enddate = enddate;
        this.endshedyletypevalue = endshedyletypevalue;
        this.imageview = imageview;
        this.imgfixAmt = imgfixAmt;
        this.imgfixDate = imgfixDate;
        this.link = link;
        this.prvtxt = prvtxt;
        this.savingamt = savingamt;
        this.sheduletype = sheduletype;
        this.sheduletypetext = sheduletypetext;
        this.startdate = startdate;
        this.startdatelayout = startdatelayout;
        this.taretlayout = taretlayout;
        this.target = target;
        this.targetcheck = targetcheck;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
    }
    /**
     * Abstract here, so how a model is stored and whether the views refresh from it is up to the
     * concrete subclass.
     */
    public abstract void setModel(@Nullable GoalRowModel model);
    /**
     * Returns mModel as held: null unless a subclass has assigned it.
     */
    @Nullable
    public GoalRowModel getModel() {
        return mModel;
    }
    /**
     * Forms without a parent inflate with root null and attachToRoot false, leaving the caller to
     * attach the returned root view.
     */
    @NonNull
    public static ActivityGoalAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoalAddEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGoalAddEditBinding>inflate(inflater, R.layout.activity_goal_add_edit, null, false, bindingComponent);
    }

    /**
     * Forwards with the default component; the four-argument form below does the inflation against
     * R.layout.activity_goal_add_edit.
     */
    @NonNull
    public static ActivityGoalAddEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoalAddEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGoalAddEditBinding>inflate(inflater, R.layout.activity_goal_add_edit, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects a view already inflated from activity_goal_add_edit; the two-argument form casts the
     * base class result to this type.
     */
    public static ActivityGoalAddEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoalAddEditBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGoalAddEditBinding)bind(bindingComponent, view, R.layout.activity_goal_add_edit);
    }
}
