/*
 * Chooses whether the message shows as read-only text or an editable field.
 */
package com.syvatro.baseui.widgets.dialog.choicedialog;

public enum ChoiceDialogMessageStyle {
    SINGLE_EDIT,
    SIMPLE_TEXT,
    ;
}
