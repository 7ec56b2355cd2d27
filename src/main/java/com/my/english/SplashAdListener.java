/*
 * Routes the splash ad's callbacks: a closed ad or a failed one leads to the main screen, while
 * showing and clicking pass named events to b.a.
 */
package com.my.english;

import com.umeng.a.b;

/**
 * Leaves the splash screen when its ad is closed or none came.
 */
class SplashAdListener implements com.baidu.mobads.SplashAdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        activity.goToMainWhenFocused();
    }

    @Override
    public void onAdFailed(String reason) {
        // A failure calls goToMain directly rather than the focus-dependent variant.
        activity.goToMain();
    }

    @Override
    public void onAdPresent() {
        b.a(activity, "splashAdPresent");
    }

    @Override
    public void onAdClick() {
        b.a(activity, "splashAdClick");
    }
}
