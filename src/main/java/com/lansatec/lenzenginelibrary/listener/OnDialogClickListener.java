/*
 * Callback for a two-button dialog, with one method for confirm and one for cancel.
 */
package com.lansatec.lenzenginelibrary.listener;

public interface OnDialogClickListener {
    public void onConfirm();

    public void onCancel();
}
