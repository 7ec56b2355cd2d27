package com.my.english.speech;

import android.content.Context;

import com.my.english.R;

public class ConfigUtil {
    /** Whether the main screen sets up its tabs (res/values/bools.xml). */
    public static boolean isFeatureEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.feature_enabled);
    }
}
