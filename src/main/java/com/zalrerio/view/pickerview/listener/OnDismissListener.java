/*
 * Callback interface with one method that takes any Object argument.
 */
package com.zalrerio.view.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object obj);
}
