/*
 * Checks launch-dependent behaviour of the splash screen and the wood game through Robolectric by
 * its side effects: entries logged under the tag ads, the intent a finishing activity started, an
 * AdView anywhere in the view tree, the WebView's shadow state and the latest toast. Launches are
 * repeated in loops because state carries over between the activities built in one test.
 */
package com.my.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.baidu.mobads.AdView;
import com.dalnolin.game.my.woodgame.WoodgameMainActivity;
import com.dalnolin.game.my.woodgame.js.JsBridge;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class SplashGameTest extends AppTestBase {
    private static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).create().get();
    }

    private static WoodgameMainActivity game() {
        return Robolectric.buildActivity(WoodgameMainActivity.class).setup().get();
    }

    /**
     * A rise between two reads means the launch in between set up an ad.
     */
    private static int ads() {
        return ShadowLog.getLogsForTag("ads").size();
    }

    /**
     * Throws rather than returning false when nothing was started, which still fails the test.
     */
    private static boolean wentToMain(Activity a) {
        return a.isFinishing() && MainActivity.class.getName()
                .equals(shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Visits the whole subtree without stopping early, OR-ing in each child's result.
     */
    private static boolean hasAd(View v) {
        boolean found = v instanceof AdView;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found |= hasAd(((ViewGroup) v).getChildAt(i));
        }
        return found;
    }

    @Test
    public void firstLaunchGoesStraightToMain() {
        // Clearing with commit() before each of the 20 launches makes every one a first launch.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("english", 0);
        for (int i = 0; i < 20; i++) {
            prefs.edit().clear().commit();
            assertTrue(wentToMain(splash()));
        }
        assertEquals(0, ads());
    }

    @Test
    public void onlyARollOfThreeRequestsTheAdWhoseFailureLeadsToMain() {
        // One launch first, so the 60 below are later launches.
        splash();
        int asked = 0;
        for (int i = 0; i < 60; i++) {
            int before = ads();
            SplashActivity s = splash();
            // A launch that set up an ad must stay open until idle() runs the main looper's
            // pending work, and only then go to MainActivity.
            if (ads() > before) {
                asked++;
                assertFalse(s.isFinishing());
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(wentToMain(s));
        }
        // A one-in-three chance gives about 20 of 60; these bounds only rule out never and half or
        // more.
        assertTrue(asked > 0 && asked < 30);
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int before = ads();
        for (int i = 0; i < 30; i++) {
            assertTrue(wentToMain(splash()));
        }
        assertEquals(before, ads());
    }

    @Test
    public void gamePageLoadsWithItsBridgeAndKeepsLinksInside() {
        WebView web = game().findViewById(com.dalnolin.game.my.woodgame.R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("file:///android_asset/index.html", shadow.getLastLoadedUrl());
        assertTrue(shadow.getJavascriptInterface("jsInterface") instanceof JsBridge);
        // True plus the changed last URL shows that links load in the same WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/a.html"));
        assertEquals("file:///android_asset/a.html", shadow.getLastLoadedUrl());
    }

    @Test
    public void bannerShowsFromTheThirdLaunch() {
        // The launch count persists, so only the third of three launches shows an AdView.
        for (int i = 1; i <= 3; i++) {
            assertEquals(i == 3, hasAd(game().findViewById(android.R.id.content)));
        }
    }

    @Test
    public void secondBackPressClosesTheGame() {
        WoodgameMainActivity game = game();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(game.getString(com.dalnolin.game.my.woodgame.R.string.info_finish),
                ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
        game.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(game.isFinishing());
    }
}
