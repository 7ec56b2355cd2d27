/*
 * Displays one EnglishWord taken from the intent extras: its word, sound, description and example,
 * with a play icon beside the sound. The fields are filled in onResume, so they are set again each
 * time the screen comes back. A failure while filling them is caught and sent as an error report
 * through ApiClient instead of crashing. An ad banner is added on creation only when the network
 * is up, and playEn speaks the word with TtsHelper, also only when online.
 */
package com.my.english;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.my.english.base.BaseActivity4HideIcon;
import com.my.english.config.AppConfig;
import com.my.english.http.client.ApiClient;
import com.my.english.http.param.RequestParams;
import com.my.english.model.EnglishWord;
import com.my.english.speech.NetworkUtil;
import com.my.english.speech.TtsHelper;
import com.umeng.a.b;
import com.dalnolin.game.my.woodgame.util.AdBannerHelper;

public class EnglishWordDetail extends BaseActivity4HideIcon {
    /**
     * Rebuilt on every resume from the displayed word text.
     */
    public Uri audioUri;
    VideoView videoView = null;

    /**
     * Wraps the banner in a RelativeLayout that pins it to the top and appends that container
     * after the existing children of englishWordDetail; with no network, no ad view is created at
     * all.
     */
    private void addAdView(Context context) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            RelativeLayout adContainer = new RelativeLayout(context);
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            adContainer.addView(AdBannerHelper.createAdView(context), adParams);
            LinearLayout layout = (LinearLayout) findViewById(R.id.englishWordDetail);
            layout.addView(adContainer, containerParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.word);
        // Must run after setContentView, because addAdView looks up englishWordDetail in the
        // inflated layout.
        addAdView(this);
        b.a(EnglishWordDetail.this, "EnglishWordDetail");
    }

    @Override
    protected void onPause() {
        super.onPause();
        b.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b.b(this);
        // The word is expected as a serializable EnglishWord under the key englishWord; these two
        // reads sit outside the try below.
        Bundle bundle = getIntent().getExtras();
        EnglishWord englishWord = (EnglishWord) bundle.getSerializable("englishWord");
        // Everything that uses the word or the views is inside this try, so a missing word or view
        // leads to a report rather than a crash.
        try {
            TextView wordText = (TextView) findViewById(R.id.wordText);
            wordText.setText(englishWord.getWord());

            TextView soundText = (TextView) findViewById(R.id.wordText2);
            soundText.setText(englishWord.getSound());

            TextView descText = (TextView) findViewById(R.id.wordText3);
            descText.setText(englishWord.getDesc());

            TextView exampleText = (TextView) findViewById(R.id.wordText4);
            exampleText.setText(englishWord.getExample());

            // The audio address is built by appending the displayed word text as the audio
            // parameter.
            audioUri = Uri.parse("http://dict.youdao.com/dictvoice?audio=" + wordText.getText().toString() + "&type=1");

            Drawable drawable = getResources().getDrawable(R.drawable.playicon);
            // Bounds are required because setCompoundDrawables, unlike its WithIntrinsicBounds
            // variant, uses the drawable's own bounds; 50 by 50 fixes the icon size in pixels.
            drawable.setBounds(0, 0, 50, 50);
            soundText.setCompoundDrawables(null, null, drawable, null);
        } catch (Throwable ei) {
            //收集错误
            try {
                // Any failure while reporting is swallowed, so onResume still completes.
                reportError(englishWord, ei);
            } catch (Throwable ti) {

            }
        }
    }

    public void playEn(View view) {
        b.a(this, "playEnWord");
        if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
            NetworkUtil.showNetworkDialog(EnglishWordDetail.this);
        } else {
            TextView wordText = (TextView) findViewById(R.id.wordText);
            // A new TtsHelper is made on each tap, and it speaks whatever onResume put into
            // wordText.
            TtsHelper ttsHelper = new TtsHelper();
            ttsHelper.speakCatherine(this, wordText.getText().toString());
        }
    }

    private void reportError(EnglishWord englishWord, Throwable ei) {
        RequestParams rp = new RequestParams();
        // Appending an empty string turns a null message or word into the text null instead of
        // throwing.
        rp.put("errorMsg", ei.getMessage() + "");
        rp.put("englishWord", englishWord + "");
        rp.put("uid", AppConfig.uid + "");
        rp.put("runCount", 1);
        rp.put("channel", AppConfig.getChannel(getApplicationContext()));
        rp.put("netRunCount", 1);
        // 系统
        rp.put("currentapiVersion", Build.VERSION.SDK_INT);
        rp.put("android_os", "Product Model: " + Build.MODEL + "," + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE);
        PackageManager packageManager = getApplicationContext().getPackageManager();
        PackageInfo packageInfo;
        // If the package entry is missing, only the three package fields are left out; the rest of
        // the report is still sent.
        try {
            packageInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            rp.put("slefPackageName", packageInfo.packageName);
            rp.put("versionName", packageInfo.versionName);
            rp.put("versionCode", packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {

        }

        // The collected parameters go out as one string under the name t_error.
        ApiClient.submit("t_error", rp.toString());
    }

}
