/*
 * Maps key codes to edits applied to a password's Editable buffer. Factory holds one shared table
 * filled once in its static block: digit keys 0 to 9 map to actions that insert that digit, the
 * delete key maps to a backspace action, and Enter maps to the pass-through action. get looks up a
 * key code and falls back to the pass-through action for any key not in the table, so callers
 * always receive a processor. Each processor edits the buffer around its selection and returns the
 * resulting Editable.
 */
package cn.zalrerio.ui.widget.password;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

public interface InputProcessor {
    /**
     * Applies one edit and returns the Editable to read the result from, with the selection left
     * where the next edit should happen.
     */
    @NonNull
    Editable process(@NonNull Editable editable);

    class Factory {
        private static final SparseArray<InputProcessor> PROCESSOR_MAP = new SparseArray<>();

        static final InputProcessor DEFAULT = new InputProcessor() {
            @NonNull
            @Override
            public Editable process(@NonNull Editable editable) {
                return editable;
            }
        };

        static final InputProcessor DELETE = new InputProcessor() {
            @NonNull
            @Override
            public Editable process(@NonNull Editable editable) {
                // An empty buffer has nothing to remove, so only the cursor is reset to 0.
                if (TextUtils.isEmpty(editable)) {
                    Selection.setSelection(editable, 0);
                    return editable;
                }
                int selectionStart = Selection.getSelectionStart(editable);
                int selectionEnd = Selection.getSelectionEnd(editable);
                // With no selected range, the character before the cursor is removed: with the
                // cursor at 3 in "123", range 2 to 3 is deleted and the cursor moves to 2. With
                // the cursor at 0, only the selection is reset.
                if (selectionStart == selectionEnd) {
                    --selectionStart;
                    if (selectionStart >= 0) {
                        editable = editable.delete(selectionStart, selectionEnd);
                        Selection.setSelection(editable, selectionStart);
                    } else {
                        Selection.setSelection(editable, 0);
                    }
                } else {
                    // A selected range is removed as a whole, and the cursor is placed where the
                    // range began.
                    editable = editable.delete(selectionStart, selectionEnd);
                    Selection.setSelection(editable, selectionStart);
                }
                return editable;
            }
        };

        /**
         * Enter makes no edit, and PasswordView handles Enter before looking up any processor.
         */
        static final InputProcessor ENTER = DEFAULT;

        static InputProcessor newInsert(String inputContent) {
            return new InsertProcessor(inputContent);
        }

        public static InputProcessor get(int keyCode) {
            return PROCESSOR_MAP.get(keyCode, DEFAULT);
        }

        static {
            // 数字
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_0, newInsert("0"));
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_1, newInsert("1"));
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_2, newInsert("2"));
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_3, newInsert("3"));
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_4, newInsert("4"));
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_5, newInsert("5"));
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_6, newInsert("6"));
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_7, newInsert("7"));
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_8, newInsert("8"));
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_9, newInsert("9"));
            // 回删
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_DEL, DELETE);
            // 回车
            PROCESSOR_MAP.put(KeyEvent.KEYCODE_ENTER, ENTER);
        }
    }
}
