/*
 * Each method reads one boolean resource from the given context every time it is called. Nothing
 * is cached, so the values follow the context's current resources, including any qualified
 * override.
 */
package com.my.english.speech;

import android.content.Context;

import com.my.english.R;

/**
 * Switches of the app's configuration (res/values/bools.xml).
 */
public class AppStateUtil {
    public static boolean isInitDisabled(Context context) {
        return context.getResources().getBoolean(R.bool.init_disabled);
    }

    public static boolean canInitDirectly(Context context) {
        return context.getResources().getBoolean(R.bool.init_directly);
    }

    public static boolean isTranslateEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.translate_enabled);
    }
}
