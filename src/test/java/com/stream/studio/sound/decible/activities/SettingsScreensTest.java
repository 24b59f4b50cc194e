/*
 * Robolectric tests for the settings screen, the language picker and the privacy page, each
 * checking what the views show against the preferences file the screens write. Each test builds
 * its activities with setup(), then clicks views or calls the WebView client and touch listener
 * directly. Because the activities and the tests use the same SharedPreferences file, a value one
 * activity stores is what a later-built activity reads. For the same reason, languageList clears
 * that file before building its last activity.
 */
package com.stream.studio.sound.decible.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stream.studio.sound.decible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * Opens the same file the screens use. Mode 0 is MODE_PRIVATE, so tests can read stored flags
     * directly.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.stream.studio.sound.decible", 0);
    }

    private static SettingActivity settings() {
        // setup() runs the activity through create, start and resume and makes it visible, so
        // views and click listeners exist before any click.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void togglesFlipShowAndStore() {
        SettingActivity activity = settings();
        assertFalse(activity.screenOnCheckBox.isChecked());
        // Clicking the row must flip the checkbox just as clicking the box itself does; both paths
        // are exercised.
        activity.findViewById(R.id.layoutScreenOn).performClick();
        assertTrue(activity.screenOnCheckBox.isChecked());
        // The default is false, so true here proves the value was written.
        assertTrue(preferences().getBoolean("SCREEN_ON", false));
        activity.screenOnCheckBox.performClick();
        assertFalse(activity.screenOnCheckBox.isChecked());
        // The default is true, so this passes only if false was really stored and not if the key
        // is simply missing.
        assertFalse(preferences().getBoolean("SCREEN_ON", true));

        activity.measureTimeCheckBox.performClick();
        assertTrue(activity.measureTimeCheckBox.isChecked());
        assertTrue(preferences().getBoolean("TIMER", false));
        // Two row clicks turn TIMER off and then back on, so the stored value ends true.
        activity.findViewById(R.id.layoutMeasureTime).performClick();
        activity.findViewById(R.id.layoutMeasureTime).performClick();
        assertTrue(preferences().getBoolean("TIMER", false));

        // A fresh activity reads the stored flags: TIMER was left on and SCREEN_ON off.
        SettingActivity reopened = settings();
        assertTrue(reopened.measureTimeCheckBox.isChecked());
        assertFalse(reopened.screenOnCheckBox.isChecked());
    }

    @Test
    public void rowsOpenTheirPages() {
        SettingActivity activity = settings();
        activity.findViewById(R.id.layoutPolicy).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees the next
        // row's intent in click order.
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(activity.getString(R.string.privacy_url), policy.getDataString());

        activity.findViewById(R.id.layoutMoreApps).performClick();
        assertEquals("market://search?q=pub:Stream+Studio", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.layoutRateUs).performClick();
        assertEquals("market://details?id=com.stream.studio.sound.decible", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.layoutChangeLang).performClick();
        Intent language = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeLanguageActivity.class.getName(), language.getComponent().getClassName());
        // The language screen starts in a new task, and the settings activity finishes itself.
        assertTrue((language.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageList() {
        // commit() writes synchronously, so the activity built on the next line sees "French".
        preferences().edit().putString("LANGUAGE", "French").commit();
        ChangeLanguageActivity activity = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewLanguage);
        String[] names = activity.getResources().getStringArray(R.array.languages);
        // One bound row per entry of the languages array.
        assertEquals(names.length, list.getChildCount());
        assertEquals(names[0], ((TextView) list.getChildAt(0).findViewById(R.id.tvLanguageName)).getText().toString());
        assertEquals("French", checkedLanguages(list));

        list.getChildAt(1).performClick();
        // Runs whatever the click posted to the main thread, so the radios are read after the list
        // updates.
        ShadowLooper.idleMainLooper();
        assertEquals(names[1], checkedLanguages(list));
        assertEquals(names[1], preferences().getString("LANGUAGE", null));

        // With nothing stored, the list falls back to checking "English".
        preferences().edit().clear().commit();
        activity = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        assertEquals("English", checkedLanguages(activity.findViewById(R.id.recyclerViewLanguage)));
    }

    /**
     * Joins the names of every checked row. An empty string means none is checked, and two checked
     * rows would run together, so an equality check proves exactly one.
     */
    private static String checkedLanguages(RecyclerView list) {
        StringBuilder checked = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((RadioButton) list.getChildAt(i).findViewById(R.id.radioLanguage)).isChecked()) {
                checked.append(((TextView) list.getChildAt(i).findViewById(R.id.tvLanguageName)).getText());
            }
        }
        return checked.toString();
    }

    @Test
    public void privacyPolicyScreen() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView webView = activity.webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(activity.getString(R.string.privacy_url), shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());

        WebViewClient client = shadow.getWebViewClient();
        // Calling the client by hand stands in for the page finishing; that must hide the progress
        // bar.
        client.onPageFinished(webView, activity.privacyUrl);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // true means the client handled the link itself by loading it in the same WebView, as the
        // last-loaded URL shows.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.example.com/terms"));
        assertEquals("https://www.example.com/terms", shadow.getLastLoadedUrl());

        // With history present, back steps the WebView back once and the activity does not finish.
        shadow.setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        View.OnTouchListener touch = shadowOf(webView).getOnTouchListener();
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40f, 10f, 0);
        MotionEvent move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 90f, 60f, 0);
        // Single-finger touches are passed on (false), but the listener rewrites the move. Traced:
        // down at (40,10), move to (90,60), and the move ends at (40,60), so X is pinned to the
        // down point and only vertical scrolling remains.
        assertFalse(touch.onTouch(webView, down));
        assertFalse(touch.onTouch(webView, move));
        assertEquals(40f, move.getX(), 0f);
        assertEquals(60f, move.getY(), 0f);
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pointers[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        MotionEvent pinch = MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 2, pointers, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        // A two-pointer move is consumed (true), so the WebView's own touch handling, including
        // pinch zoom, never receives it.
        assertTrue(touch.onTouch(webView, pinch));
    }
}
