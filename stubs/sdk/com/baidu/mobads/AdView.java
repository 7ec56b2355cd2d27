// Stand-in for the Baidu Mobads banner view: no ad service here, so every listener hears a failure.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A banner with no ad: the full width it is given, and no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public static void setAppSid(Context context, String sid) {
        Log.d("ads", "appSid " + sid);
    }

    public static void setAppSec(Context context, String sec) {
        Log.d("ads", "appSec " + sec);
    }

    public void setListener(AdViewListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onAdFailed("no ad service"));
    }
}
