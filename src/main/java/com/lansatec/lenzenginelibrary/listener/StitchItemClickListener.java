/*
 * Callbacks for the stitch image list: an item click carries a move direction and its
 * RecyclerView, and a delete carries the position and the StitchAdapter.
 */
package com.lansatec.lenzenginelibrary.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.lenzenginelibrary.activity.stitch.StitchAdapter;

public interface StitchItemClickListener {
    public void onItemClick(int moveDirection, Object data, RecyclerView recyclerView);

    public void onDelClick(int position, Object data, StitchAdapter adapter);
}
