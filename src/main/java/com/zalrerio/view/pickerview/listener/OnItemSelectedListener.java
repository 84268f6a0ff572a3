/*
 * Callback interface with one method that takes an int index.
 */
package com.zalrerio.view.pickerview.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
