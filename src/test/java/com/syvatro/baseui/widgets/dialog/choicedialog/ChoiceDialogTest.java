/*
 * Shows a ChoiceDialog configured through setters on an AppCompatActivity, and checks that the
 * simple style puts its message into choice_dialog_message_tv once the main looper has run the
 * show transaction.
 */
package com.syvatro.baseui.widgets.dialog.choicedialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvatro.baseui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The setter-configured choice dialog. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogTest {

    @Test
    public void simpleStyleShowsItsMessage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChoiceDialog dialog = ChoiceDialog.getInstance();
        dialog.setDialogTitle("温馨提示");
        // The second argument is null here; only the message text is checked.
        dialog.setDialogSimpleStyleSetting("图片已保存到相册", null);
        dialog.show(host.getSupportFragmentManager(), "simple");
        shadowOf(Looper.getMainLooper()).idle();

        // requireView succeeds because idling the looper committed the show and created the view.
        TextView message = dialog.requireView().findViewById(R.id.choice_dialog_message_tv);
        assertEquals("图片已保存到相册", message.getText().toString());
    }
}
