/*
 * Launch screen that either opens MainActivity at once or hands splash_container to a SplashAd
 * with a SplashAdListener bound to this activity. The choice depends on a first-launch flag kept
 * in the "english" preferences, on network state and on a random number.
 */
package com.my.english;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;

import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAd.SplashType;
import com.my.english.speech.NetworkUtil;

public class SplashActivity extends Activity {
    /**
     * Set when goToMainWhenFocused runs without window focus; onRestart then retries the move to
     * MainActivity.
     */
    public boolean waitingForFocus = false;

    /**
     * True means the ad is skipped: on first launch, with no network, or on any roll but 3.
     */
    private boolean shouldShowSplash(int randomValue, boolean isFirst) {
        return isFirst || !NetworkUtil.isNetworkAvailable(getApplicationContext()) || randomValue != 3;
    }

    final void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Without focus, the first call only sets the flag; a later call, or any call made with focus,
     * starts MainActivity and finishes this screen.
     */
    final void goToMainWhenFocused() {
        if (!hasWindowFocus() && !waitingForFocus) {
            waitingForFocus = true;
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);
        // Truncation gives a value from 1 to 5; for example, 0.45 * 5 + 1 = 3.25 becomes 3. A
        // later launch with network therefore shows the ad about one time in five.
        int randValue = (int) ((Math.random() * 5.0d) + 1.0d);
        SharedPreferences preferences = getSharedPreferences("english", Context.MODE_PRIVATE);
        if (shouldShowSplash(randValue, preferences.getBoolean("isFirst", true))) {
            // Cleared before leaving, so only the very first launch skips the ad for that reason.
            preferences.edit().putBoolean("isFirst", false).commit();
            goToMain();
            return;
        }
        SplashAd.setAppSec(this, "YOUR_BAIDU_APP_ID");
        SplashAd.setAppSid(this, "YOUR_BAIDU_APP_ID");
        RelativeLayout splashContainer = (RelativeLayout) findViewById(R.id.splash_container);
        SplashAdListener listener = new SplashAdListener(this);
        new SplashAd(this, splashContainer, listener, SplashType.REAL_TIME);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (this.waitingForFocus) {
            goToMainWhenFocused();
        }
    }
}
