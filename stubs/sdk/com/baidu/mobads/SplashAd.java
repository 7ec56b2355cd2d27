// Stand-in for the Baidu Mobads splash ad: no ad service here, so it reports that no ad came.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    public enum SplashType { REAL_TIME }

    public static void setAppSid(Context context, String sid) {
        AdView.setAppSid(context, sid);
    }

    public static void setAppSec(Context context, String sec) {
        AdView.setAppSec(context, sec);
    }

    public SplashAd(Context context, ViewGroup container, SplashAdListener listener, SplashType type) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad service"));
    }
}
