package com.my.english.speech;

import com.my.english.MainActivity;

/**
 * Fills the query page with five random words once the word database is ready.
 */
public class StartupTask implements Runnable {
    public static MainActivity activity;

    @Override
    public void run() {
        final MainActivity mainActivity = activity;
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainActivity.randomQuery(null);
            }
        });
    }
}
