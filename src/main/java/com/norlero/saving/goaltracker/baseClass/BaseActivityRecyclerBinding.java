package com.norlero.saving.goaltracker.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Parent class of activity
 */

public abstract class BaseActivityRecyclerBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    /**
     * Same order as BaseActivityBinding, with setRecycler after the toolbar and before the click
     * handlers. context is set before any hook runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setBinding();
        setToolbar();
        setRecycler();
        setOnClicks();
        initMethods();

    }

    protected abstract void setToolbar();

    //As we have setBinding method to initialize our component
    protected abstract void setBinding();

    protected abstract void setRecycler();

    //As we have setOnClicks method to set clicks on our component
    protected abstract void setOnClicks();

    /**
     * used to calling multiple methods from one place
     */
    protected abstract void initMethods();

}
