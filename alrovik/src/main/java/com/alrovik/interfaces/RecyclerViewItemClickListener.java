package com.alrovik.interfaces;

/** A click on a list row: its position and its data. */
public interface RecyclerViewItemClickListener {
    /**
     * data arrives untyped, so handlers cast it to the row's model type.
     */
    void onItemClick(int position, Object data);
}
