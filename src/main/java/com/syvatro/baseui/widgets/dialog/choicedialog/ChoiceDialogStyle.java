/*
 * Chooses which bottom button layout the dialog inflates: one, two, or simple.
 */
package com.syvatro.baseui.widgets.dialog.choicedialog;

public enum ChoiceDialogStyle {
    SINGLE,
    COUPLE,
    SIMPLE;
}
