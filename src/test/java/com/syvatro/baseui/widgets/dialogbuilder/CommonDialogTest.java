/*
 * Builds a CommonDialog from a title row, a text row and a single-button row, shows it, and then
 * recreates the host activity. The dialog is looked up again by its tag, so the checks see what
 * the fragment manager restored rather than the instance built in the test. The rows and the
 * cancelable setting must survive recreation. The single button is then clicked to check that it
 * closes both the dialog and the fragment.
 */
package com.syvatro.baseui.widgets.dialogbuilder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The row-built dialog (order notice, opportunity GPS and navigation prompts, share download prompt). */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    /**
     * Depth-first search for the first TextView with the given text, or null; rows are found by
     * their text rather than by view ids.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void rowsAndCancelSettingStayWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new CommonDialog()
                .addItem(new TitleItemView("订单通知"))
                .addItem(new TextItemView("订单异常"))
                .addItem(new BtnSingleItemView("我知道了"))
                .setDialogCancelable(true)
                .show(host.get().getSupportFragmentManager(), "notice");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity, so any dialog seen after this was restored
        // by the fragment manager.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        CommonDialog shown = (CommonDialog) host.get().getSupportFragmentManager().findFragmentByTag("notice");
        assertNotNull(shown);
        Dialog dialog = shown.getDialog();
        View window = dialog.getWindow().getDecorView();
        assertNotNull(find(window, "订单通知"));
        assertNotNull(find(window, "订单异常"));
        // setDialogCancelable(true) was called on the instance that was destroyed, so the restored
        // dialog must have taken it from saved state.
        assertTrue(shadowOf(dialog).isCancelable());

        // The button is found by its text in the restored window.
        find(window, "我知道了").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The fragment is removed as well, not only its dialog hidden.
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("notice"));
    }
}
