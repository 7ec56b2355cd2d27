/*
 * Tests the main screen after the splash-style start: tab taps moving the pager and indicator, a
 * menu item, the first back press, the banner ad that appears from the second launch, the about
 * button on the fourth page, and the helper that wraps an ad into a layout.
 */
package com.my.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.mobads.AdView;
import com.dalnolin.game.my.woodgame.util.AdBannerHelper;
import com.my.english.daily.DailySentenceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class MainScreenTest extends AppTestBase {
    private static String started(Activity a) {
        // Reads the class of the activity that the given activity last asked to start.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * A banner counts as present when the last child is a view group whose first child is an
     * AdView; an empty parent gives getChildAt(-1), which is null, so the result is false.
     */
    private static boolean endsWithAd(ViewGroup parent) {
        View last = parent.getChildAt(parent.getChildCount() - 1);
        return last instanceof ViewGroup && ((ViewGroup) last).getChildAt(0) instanceof AdView;
    }

    @Test
    public void tabTapShowsItsPageAndMovesTheIndicator() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.menu_index3).performClick();
        // The third tab selects pager page 2, since pages count from zero.
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(2, main.pageIndex);
        assertNotNull(main.indicatorImage.getAnimation());
    }

    @Test
    public void menuItemOpensItsScreen() throws Exception {
        MainActivity main = startMain();
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(R.id.daliy_sentence)));
        assertEquals(DailySentenceActivity.class.getName(), started(main));
    }

    @Test
    public void firstBackPressOnlyWarns() throws Exception {
        MainActivity main = startMain();
        // The first back press is consumed and only warns; the activity keeps running.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(main.getString(R.string.double_exit_message), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void bannerIsAddedFromTheSecondLaunch() throws Exception {
        // The first launch in a test has no banner; the second launch in the same test adds one at
        // the end of main_parent.
        assertFalse(endsWithAd((ViewGroup) startMain().findViewById(R.id.main_parent)));
        MainActivity second = startMain();
        assertTrue(endsWithAd((ViewGroup) second.findViewById(R.id.main_parent)));
        // After layout runs, the pager must still have height next to the banner, and the query
        // list must have rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.viewPager.getHeight() > 0);
        assertTrue(((ListView) second.findViewById(R.id.query_result)).getChildCount() > 0);
    }

    @Test
    public void aboutButtonOnTheFourthPageOpensAbout() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.menu_index4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // The fourth page is searched for a view whose text matches the about string; found.get(0)
        // throws if none is laid out.
        main.viewPager.findViewsWithText(found, main.getString(R.string.about), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertEquals(AboutActivity.class.getName(), started(main));
    }

    @Test
    public void addAdToLayoutAppendsAWrappedAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(new View(activity));
        // A layout with one plain view gets the ad appended after it, so the ad wrapper becomes
        // its last child.
        AdBannerHelper.addAdToLayout(layout, activity);
        assertTrue(endsWithAd(layout));
    }
}
