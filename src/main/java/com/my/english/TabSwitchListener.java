/*
 * Click listener that moves MainActivity's viewPager to the page index fixed at construction, so
 * each instance always selects that same page.
 */
package com.my.english;

import android.view.View;

public class TabSwitchListener implements View.OnClickListener {
    final MainActivity mainActivity;
    private int pageIndex = 0;

    public TabSwitchListener(MainActivity mainActivity, int pageIndex) {
        this.mainActivity = mainActivity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onClick(View v) {
        this.mainActivity.viewPager.setCurrentItem(this.pageIndex);
    }
}
