/*
 * Inserts a fixed string at the cursor, or replaces the selected range with it, then moves the
 * cursor just past the new text. For example, inserting "5" into "12" with the cursor at 2 gives
 * "125" with the cursor at 3.
 */
package cn.zalrerio.ui.widget.password;

import android.text.Editable;
import android.text.Selection;

import androidx.annotation.NonNull;

class InsertProcessor implements InputProcessor {

    private final String inputContent;

    InsertProcessor(String inputContent) {
        this.inputContent = inputContent;
    }

    @NonNull
    @Override
    public Editable process(@NonNull Editable editable) {
        final String inputContent = this.inputContent;
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        Editable newEditable;
        if (selectionStart == selectionEnd) {
            newEditable = editable.insert(selectionStart, inputContent);
            Selection.setSelection(newEditable, selectionStart + inputContent.length());
        } else {
            newEditable = editable.replace(selectionStart, selectionEnd, inputContent);
            Selection.setSelection(newEditable, selectionStart + inputContent.length());
        }
        return newEditable;
    }
}
