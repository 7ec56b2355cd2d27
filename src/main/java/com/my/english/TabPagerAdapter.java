/*
 * Serves a fixed list of prebuilt page views to a ViewPager, adding a view to the container when
 * it is shown and removing it when it is dropped.
 */
package com.my.english;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The main screen's pages, in the order MainActivity adds them.
 */
class TabPagerAdapter extends PagerAdapter {
    final MainActivity mainActivity;
    private final List pageViews;

    TabPagerAdapter(MainActivity mainActivity, List pageViews) {
        this.mainActivity = mainActivity;
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as its key, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = (View) pageViews.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view leaves the container but stays in the list, so the same view is added back
        // later.
        container.removeView((View) object);
    }
}
