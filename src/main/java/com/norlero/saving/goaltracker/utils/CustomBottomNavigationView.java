package com.norlero.saving.goaltracker.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation of the main screen; its tabs come from the menu the layout gives it.
 */
public class CustomBottomNavigationView extends BottomNavigationView {

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
