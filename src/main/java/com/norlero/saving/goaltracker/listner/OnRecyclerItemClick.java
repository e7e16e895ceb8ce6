/*
 * One click callback passing a list position plus a second int, vid.
 */
package com.norlero.saving.goaltracker.listner;

public interface OnRecyclerItemClick {
    void onClick(int postion,int vid);
}
