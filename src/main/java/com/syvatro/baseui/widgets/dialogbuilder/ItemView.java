/*
 * Defines a dialog row: it builds its view, given the dialog, and handles a tap on the row.
 */
package com.syvatro.baseui.widgets.dialogbuilder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public interface ItemView {
    public View creatView(Context context, Dialog d);

    public void setOnItemClick();
}
