/*
 * Checks the two links in the privacy consent dialog that the splash screen shows. It finds the
 * dialog among the splash screen's fragments and reads the PrivacyClickableSpan links from its
 * text. It then clicks each link and inspects the intent the splash activity records. The first
 * link's intent is used to build a real ProtocolActivity so its shown text can be read. The second
 * link is checked only as an intent that carries a Nav raw URI to the policy web page.
 */
package com.yt.crm.basebiz.privacy;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvatro.baseui.R;
import com.yt.crm.basebiz.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The consent text's two links: the service protocol screen (bundled text) and the privacy policy page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyLinksTest {

    @Test
    public void protocolLinkShowsTheBundledTextAndPolicyLinkOpensThePolicyPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Half a second of main-looper time runs whatever the splash screen posted, so the dialog
        // is in the fragment list before the list is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        CrmPrivacyDialog dialog = null;
        // Keeps the last CrmPrivacyDialog found. If there is none, dialog stays null and
        // requireView below throws.
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof CrmPrivacyDialog) dialog = (CrmPrivacyDialog) f;
        }
        TextView text = dialog.requireView().findViewById(R.id.tvPrivacy);
        PrivacyClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), PrivacyClickableSpan.class);
        assertEquals(2, links.length);
        Spanned spanned = (Spanned) text.getText();
        // These asserts fix index 0 as the protocol title and index 1 as the policy title, so the
        // clicks below rely on that order.
        assertEquals("《星河云销售版服务协议》", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        assertEquals("《星河云销售版隐私政策》", spanned.subSequence(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])).toString());

        links[0].onClick(text);
        // Each click starts an activity from the splash screen. getNextStartedActivity takes the
        // intent off the queue, so the second call below sees only the policy intent.
        Intent protocol = shadowOf(splash).getNextStartedActivity();
        ProtocolActivity act = Robolectric.buildActivity(ProtocolActivity.class, protocol).setup().get();
        String content = ((TextView) act.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(content, content.contains("协议"));

        links[1].onClick(text);
        Intent policy = shadowOf(splash).getNextStartedActivity();
        String link = policy.getStringExtra("__Nav__Raw__Uri__"); // the web route takes the link through Nav
        assertTrue(link, link.startsWith("hipaccrmapp://crm/Web?link=") && link.contains("crmpolicy.html"));
        // The target class is matched by name suffix only.
        assertTrue(policy.getComponent().getClassName(), policy.getComponent().getClassName().endsWith("WebViewActivity"));
    }
}
