/*
 * Loads a page of text on a worker thread, shows it, and reads it aloud with a SpeechSynthesizer.
 * When the network is up, onCreate loads the page at the stored offset and adds a banner;
 * otherwise it opens the network settings. prePage and nextPage each stop any reading, show a
 * progress dialog, and start a TranslateTask thread with a ResultHandler that holds the dialog and
 * the text view. They then save the new offset at once, without waiting for the load.
 */
package com.my.english;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.my.english.base.BaseActivity4HideIcon;
import com.my.english.speech.NetworkUtil;
import com.my.english.speech.ResultHandler;
import com.my.english.speech.StringUtils;
import com.my.english.speech.TtsHelper;
import com.my.english.service.TranslateTask;
import com.umeng.a.b;
import com.dalnolin.game.my.woodgame.util.AdBannerHelper;

/**
 * Pages the text rows of contentType in steps of skipStep rows. The offset is stored under skipKey
 * in the skipCount.xml preferences. After nextPage it points at the page that follows the one on
 * screen. The other reading screens set contentType and skipKey.
 */
public class SpokenEnglishActivity extends BaseActivity4HideIcon {
    int skipStep = 10;
    protected int contentType = 4;
    protected String skipKey = "skipCount";
    /**
     * True after prePage; while it is set, the stored offset is that of the page on screen rather
     * than the next one. It lives only in this instance, so a new instance starts in forward mode.
     */
    boolean backwardMode = false;
    /**
     * Replaced on each read; null until the first read.
     */
    SpeechSynthesizer synthesizer = null;
    String voiceName = "1";
    private SynthesizerListener speechListener = new SpeechListener(this);

    /**
     * Any error is swallowed; when the button is found it is relabelled read, even if no
     * synthesizer exists.
     */
    private void stopReading() {
        try {
            if (this.synthesizer != null) {
                this.synthesizer.stopSpeaking();
            }
            ((Button) findViewById(R.id.waywardReadBtn)).setText(R.string.read);
        } catch (Throwable th) {
        }
    }

    private void addAdView(Context context) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            RelativeLayout container = new RelativeLayout(context);
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            container.addView(AdBannerHelper.createAdView(context), adViewParams);
            ((LinearLayout) findViewById(R.id.spokenEnglishAdView)).addView(container, containerParams);
        }
    }

    private void showText(String text) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spoken_english);
        if (NetworkUtil.isNetworkAvailable(getBaseContext())) {
            nextPage(null);
            addAdView(this);
            return;
        }
        NetworkUtil.openNetworkSettings(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopReading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        b.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        b.a(this);
    }

    public void prePage(View view) {
        stopReading();
        ProgressDialog progressDialog = ProgressDialog.show(this, "", getText(R.string.waitHint), true, true);
        TextView text = (TextView) findViewById(R.id.spokenEnglishText);
        ResultHandler resultHandler = new ResultHandler(progressDialog, text);
        SharedPreferences settings = getSharedPreferences("skipCount.xml", Context.MODE_PRIVATE);
        // Worked example with skipStep 10: the stored offset is 30 while page 20 shows. The first
        // prePage gives 30 - 10 - 10 = 10, a second gives 10 - 10 = 0, and any value below 0 is
        // clamped to 0.
        int skipCount = settings.getInt(skipKey, 0) - this.skipStep;
        if (!this.backwardMode) {
            this.backwardMode = true;
            skipCount -= this.skipStep;
        }
        if (skipCount <= 0) {
            skipCount = 0;
        }
        new Thread(new TranslateTask(resultHandler, contentType, skipCount)).start();
        settings.edit().putInt(skipKey, skipCount).commit();
    }

    public void nextPage(View view) {
        stopReading();
        ProgressDialog progressDialog = ProgressDialog.show(this, "", getText(R.string.waitHint), true, true);
        TextView text = (TextView) findViewById(R.id.spokenEnglishText);
        ResultHandler resultHandler = new ResultHandler(progressDialog, text);
        SharedPreferences settings = getSharedPreferences("skipCount.xml", Context.MODE_PRIVATE);
        int skipCount = settings.getInt(skipKey, 0);
        // Leaving backward mode adds one step: with 10 stored and page 10 on screen, nextPage
        // loads 20 and stores 30.
        if (this.backwardMode) {
            this.backwardMode = false;
            skipCount += this.skipStep;
        }
        new Thread(new TranslateTask(resultHandler, contentType, skipCount)).start();
        // The offset is saved right after the thread starts, so it advances even if that load
        // fails.
        settings.edit().putInt(skipKey, skipCount + this.skipStep).commit();
    }

    public void read(View ignored) {
        try {
            if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
                NetworkUtil.openNetworkSettings(this);
                b.a(this, "no_network");
                return;
            }
            b.a(this, "spokenEnglishRead");
            Button button = (Button) findViewById(R.id.waywardReadBtn);
            // The button label is the reading state; readStop means speech is running, and this
            // tap stops it.
            if (button.getText().toString().equals(getText(R.string.readStop))) {
                this.synthesizer.stopSpeaking();
                button.setText(R.string.read);
                return;
            }
            TextView text = (TextView) findViewById(R.id.spokenEnglishText);
            if (StringUtils.isEmpty(text.getText().toString())) {
                Toast.makeText(getApplicationContext(), R.string.read_note_cannot_null, Toast.LENGTH_SHORT).show();
                return;
            }
            button.setText(R.string.readStop);
            TtsHelper helper = new TtsHelper();
            String content = text.getText().toString();
            // A new synthesizer is built from the current text on every start; all of them share
            // speechListener.
            this.synthesizer = helper.createCatherine(this, content);
            this.synthesizer.startSpeaking(content, this.speechListener);
        } catch (Throwable th) {
        }
    }
}
