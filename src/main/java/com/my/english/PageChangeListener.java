package com.my.english;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Moves the tab indicator to the selected page and refreshes the collection when its page shows.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity mainActivity;

    PageChangeListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onPageSelected(int page) {
        // One tab slot is the indicator's width with its offset on both sides.
        int slot = mainActivity.indicatorOffset * 2 + mainActivity.indicatorWidth;
        Animation animation = new TranslateAnimation(slot * mainActivity.pageIndex, slot * page, 0, 0);
        animation.setFillAfter(true);
        animation.setDuration(300);
        mainActivity.indicatorImage.startAnimation(animation);
        mainActivity.pageIndex = page;
        if (page == 2) {
            mainActivity.refreshCollect();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
