/*
 * Base for activities that builds each screen in a fixed order in onCreate: the subclass's
 * setBinding, then setToolbar, then init. The binding and toolbar are therefore in place before
 * init runs. It is also its views' click listener and can make the toolbar's up arrow act as a
 * back press.
 */
package com.norlero.saving.goaltracker.notification;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        setToolbar();
        init();
    }

    boolean toolbarBack = false;

    /**
     * Stores the flag first. Showing the up arrow needs an action bar, and a missing one is caught
     * and logged, not thrown. Passing false does not hide an arrow already shown.
     */
    public void setToolbarBack(boolean toolbarBack) {
        try {
            this.toolbarBack = toolbarBack;
            if (toolbarBack) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(toolbarBack);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The back press runs only when enabled, and the superclass result is returned either way.
        if (toolbarBack) onBackPressed();
        return super.onSupportNavigateUp();
    }

    public void setToolbarTitle(String title) {
        // Needs an action bar to exist; a null one throws here, unlike in setToolbarBack.
        getSupportActionBar().setTitle(title);
    }


    public abstract void setBinding();

    public abstract void init();

    public abstract void setToolbar();
}
