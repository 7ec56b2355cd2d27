package com.my.english.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

public class AppConfig {
    /** Number of words in res/raw/english.db; random word ids are drawn from 1..WORD_COUNT. */
    public static final int WORD_COUNT = 30;
    /** Word count of the older bundled base database, which is replaced on start. */
    public static final int BASE_WORD_COUNT = 20;
    public static final int TAB_COUNT = 4;
    public static String uid = UUID.randomUUID().toString();

    /** Base address of the content server, set with the system property english.api.url. */
    public static String getApiUrl() {
        return System.getProperty("english.api.url", "http://localhost:8080");
    }

    /** The channel named by the manifest's UMENG_CHANNEL meta-data. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString("UMENG_CHANNEL");
        } catch (Throwable e) {
            return "";
        }
    }
}
