/*
 * Checks the stitch help page end to end. The editor's help text opens WebLinkActivity, whose
 * title and loaded URL come from the start intent. The JavaScript interface registered as "ppz" is
 * then called the way page script would call it. Every setTitle call is followed by draining the
 * main looper before the title is read, while onWebViewFinish is checked at once.
 */
package com.lansatec.lenzenginelibrary.activity.webview;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.activity.stitch.QuestionStitchDetailActivity;
import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stitch help page: the editor's help link opens it, and the page's "ppz" bridge sets the title and closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebLinkActivityTest {

    @Test
    public void helpLinkOpensPageWhoseBridgeSetsTitleAndCloses() throws Exception {
        LenzTaskInfoBean task = new LenzTaskInfoBean();
        task.setQuestionId("q1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuestionStitchDetailActivity.class)
                .putExtra("mBusinessDataId", "b1").putExtra("INTENT_PIC_TASKINFO", task);
        QuestionStitchDetailActivity editor = Robolectric.buildActivity(QuestionStitchDetailActivity.class, open).setup().get();
        editor.findViewById(R.id.tv_help).performClick();
        // The help page is started with plain startActivity, not for result, so it is read from
        // the ordinary started-activity queue.
        Intent help = shadowOf(editor).getNextStartedActivity();
        assertEquals(WebLinkActivity.class.getName(), help.getComponent().getClassName());

        WebLinkActivity page = Robolectric.buildActivity(WebLinkActivity.class, help).setup().get();
        TextView title = page.findViewById(R.id.tv_title);
        // Before any bridge call, the title is the string_stitch_help text.
        assertEquals(page.getString(R.string.string_stitch_help), title.getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        // The page loads exactly the URL passed under "web_link"; the value itself is not checked
        // here.
        assertEquals(help.getStringExtra("web_link"), shadowOf(web).getLastLoadedUrl());

        // The bridge object is fetched from the shadow WebView and its methods are called by
        // reflection, since the test never names its class.
        Object ppz = shadowOf(web).getJavascriptInterface("ppz");
        Method setTitle = ppz.getClass().getMethod("setTitle", String.class);
        // setTitle takes a JSON string and shows its "title" field.
        setTitle.invoke(ppz, "{\"title\":\"Shelf guide\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Shelf guide", title.getText().toString());
        setTitle.invoke(ppz, "not json"); // a broken title keeps the last one
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Shelf guide", title.getText().toString());
        setTitle.invoke(ppz, "{}"); // no title falls back to the help title
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.string_stitch_help), title.getText().toString());

        // onWebViewFinish is called with an empty string, and the page is finishing without any
        // looper idle.
        ppz.getClass().getMethod("onWebViewFinish", String.class).invoke(ppz, "");
        assertTrue(page.isFinishing());
    }
}
