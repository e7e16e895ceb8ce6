/*
 * List row callbacks: delete passes an untyped object, a plain click only the position.
 */
package com.norlero.saving.goaltracker.listner;

public interface RecyclerItemClickNotification {
    void onItemDeleteClick(Object obj);
    void onItemClick(int  pos);
}
