/*
 * Robolectric test for KeywordSearchActivity's result and history handling. A stub
 * BrandListActivity starts the search for a result through startMeForResult, and the intent it
 * records is used to build the search screen. search types a word and fires the IME search action.
 * History lives in a SharedPreferences file named after KeywordSearchActivity, as one
 * comma-separated string per caller keyed by the caller's simple class name. The test checks the
 * returned word, move-to-front ordering, that another caller's entry is untouched, and that a full
 * list of 15 drops its oldest word.
 */
package com.yt.crm.base.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.syvatro.baseui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Keyword search: returns the word to its caller and keeps up to 15 recent words per caller. */
@RunWith(RobolectricTestRunner.class)
public class KeywordSearchActivityTest {

    /**
     * Its simple name, BrandListActivity, is the history key that the test reads back.
     */
    static class BrandListActivity extends Activity { }

    private static KeywordSearchActivity open() {
        Activity caller = Robolectric.buildActivity(BrandListActivity.class).setup().get();
        KeywordSearchActivity.startMeForResult(caller, 7, "old", null);
        // The search screen is built from the exact intent the caller recorded, so the caller's
        // extras reach it.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(KeywordSearchActivity.class, intent).setup().get();
    }

    private static void search(KeywordSearchActivity act, String word) {
        EditText et = act.findViewById(R.id.et_bar_search);
        et.setText(word);
        // Fires the same editor action the keyboard's search key sends, so the word is submitted
        // without a button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchReturnsTheWordAndKeepsRecentOnesPerCaller() {
        SharedPreferences sp = RuntimeEnvironment.getApplication()
                .getSharedPreferences(KeywordSearchActivity.class.getSimpleName(), Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once, so the screen opened next already
        // sees both entries.
        sp.edit().putString("BrandListActivity", "a,b,c").putString("OtherActivity", "x").apply();

        KeywordSearchActivity act = open();
        // The history row shows because the caller already has saved words.
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_search_history).getVisibility());
        search(act, "b");
        ShadowActivity shadow = shadowOf(act);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("b", shadow.getResultIntent().getStringExtra("result"));
        assertTrue(act.isFinishing());
        // A word already in the list moves to the front instead of being added twice: a,b,c
        // becomes b,a,c.
        assertEquals("b,a,c", sp.getString("BrandListActivity", ""));
        // Only the calling screen's key changes.
        assertEquals("x", sp.getString("OtherActivity", ""));

        StringBuilder fifteen = new StringBuilder("w1");
        for (int i = 2; i <= 15; i++) fifteen.append(",w").append(i);
        // Fills the caller's list to the 15-word limit, w1 first and w15 last.
        sp.edit().putString("BrandListActivity", fifteen.toString()).apply();
        search(open(), "new");
        String[] kept = sp.getString("BrandListActivity", "").split(",");
        assertEquals(15, kept.length);
        assertEquals("new", kept[0]);
        // With a full list, the new word goes first and the last word, w15, is dropped, so w14
        // ends up at index 14.
        assertEquals("w14", kept[14]);
    }
}
