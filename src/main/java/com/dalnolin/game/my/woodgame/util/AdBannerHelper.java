/*
 * Builds banner AdView instances from com.baidu.mobads and registers the app id on the context
 * before each one is made. createAdView returns a bare view with a ContextAdListener for the
 * caller to place. addAdToLayout builds its own view with a LayoutAdListener, pins it to the top
 * of a new RelativeLayout and appends that container to the given LinearLayout.
 */
package com.dalnolin.game.my.woodgame.util;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;

/**
 * 广告条
 */
public class AdBannerHelper {

    /**
     * The same constant is passed as both the sid and the sec in both methods.
     */
    private static final String APP_SID = "YOUR_APP_SID";

    public static AdView createAdView(Context context) {
        // The id is set on every call before the AdView is constructed, so each new view is
        // created after registration.
        AdView.setAppSid(context, APP_SID);
        AdView.setAppSec(context, APP_SID);
        AdView adView = new AdView(context);
        adView.setListener(new ContextAdListener(context));
        return adView;
    }

    public static void addAdToLayout(LinearLayout layout, Activity activity) {
        AdView.setAppSid(layout.getContext(), APP_SID);
        AdView.setAppSec(layout.getContext(), APP_SID);
        AdView ad = new AdView(layout.getContext());
        ad.setListener(new LayoutAdListener(layout));

        // The container is created from the activity, while the ad uses the layout's own context.
        RelativeLayout adContainer = new RelativeLayout(activity);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 广告条位于顶部
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        adContainer.addView(ad, adParams);
        layout.addView(adContainer, containerParams);
    }
}
