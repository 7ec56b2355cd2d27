/*
 * Shows one sentence at a time, fetched over the network, and reads it aloud with a speech
 * synthesizer. onCreate checks the network first; if it is up, onCreate adds a banner, keeps the
 * screen on and calls dailySentence. dailySentence opens a progress dialog and starts a
 * DailySentenceTask, which fills currentSentence and advances pageIndex and pageCount. Those two
 * fields live here so paging carries on from one task to the next. playEn uses the button label as
 * its state: one tap starts speaking with the shared DailySentenceListener, and the next tap stops
 * it. autoPlayMode is shared with the task and the listener, and the value "3" makes the next
 * loaded sentence play by itself.
 */
package com.my.english.daily;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.my.english.R;
import com.my.english.base.BaseActivity4HideIcon;
import com.my.english.speech.NetworkUtil;
import com.my.english.speech.TtsHelper;
import com.umeng.a.b;
import com.dalnolin.game.my.woodgame.util.AdBannerHelper;
import com.my.english.speech.StringUtils;

/**
 * 每日一句
 */
public class DailySentenceActivity extends BaseActivity4HideIcon {
    //等待进度条
    ProgressDialog progressDialog = null;
    /**
     * Set by DailySentenceTask.showSentence and null until the first load finishes; while null,
     * playEn shows a hint instead of speaking.
     */
    DailySentence currentSentence;
    /**
     * The listener sets this to "3" just before paging, so that showSentence plays the new
     * sentence and sets it back to "1"; any other value leaves a loaded sentence silent.
     */
    String autoPlayMode = "1";
    VideoView videoView = null;
    /**
     * Replaced by a new synthesizer on each play and null until the first play, which is why
     * resetPlayButton checks it before stopping.
     */
    SpeechSynthesizer speechSynthesizer = null;
    /**
     * Zero-based offset of the next record to fetch; the task increments it after each query and
     * wraps it to 0 once it reaches pageCount.
     */
    int pageIndex = 0;
    /**
     * Total record count; the task queries it only while this is 0.
     */
    int pageCount = 0;
    /**
     * One listener for every play, so completion handling always acts on this activity's fields.
     */
    private SynthesizerListener synthListener = new DailySentenceListener(this);
    /**
     * The body is empty, so status texts sent by the listener are dropped.
     */
    void showStatus(String status){

    }
    /**
     * Builds nothing without a network. Otherwise the banner goes at the top of a new
     * RelativeLayout appended to the dailySentenceBody layout, so setContentView must already have
     * run.
     */
    private void addAdView(Context context) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            RelativeLayout container = new RelativeLayout(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            View ad = AdBannerHelper.createAdView(context);
            container.addView(ad, lp);
            LinearLayout bodyContainer = (LinearLayout) findViewById(R.id.dailySentenceBody);
            bodyContainer.addView(container, layoutParams);
        }
    }

    /**
     * Loading the next sentence is the same call as loading one, because the task always fetches
     * at pageIndex and then advances it.
     */
    public void changePage(View view) {
        dailySentence(null);
    }
	/**
	* 加载一句话
	*/
    public void dailySentence(View view) {
        // Without a network no task starts and no dialog opens; the user only sees a toast.
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            b.a(this, "translateQuery_NetworkConnected_not");
            Toast.makeText(getApplicationContext(), R.string.please_check_your_network_connection, Toast.LENGTH_SHORT).show();
        } else {
            // Indeterminate and cancelable; showSentence dismisses it when the task finishes.
            progressDialog = ProgressDialog.show(this, "", getText(R.string.loading), true, true);
            // The 1000 is passed through to fetchSentences, which does not read it.
            new DailySentenceTask(this).execute(new Integer[]{1000});
        }
    }
	/**
	* 创建一句话页面
	*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_sentence);
        // With no network the screen opens the network settings and loads nothing.
        if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
            NetworkUtil.openNetworkSettings(this);
        }else{
            // Failures in the banner or screen flag are swallowed so that the first sentence load
            // below still runs.
            try {
                if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                    addAdView(this);
                }
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                b.a(this, "dailySentence");
            } catch (Throwable ex) {
            }
            dailySentence(null);
        }
    }
    /**
     * Stops any speech in progress and restores the play label; any error, such as a missing
     * button, is ignored.
     */
    private void resetPlayButton() {
        try {
            if (speechSynthesizer != null) {
                speechSynthesizer.stopSpeaking();
            }
            Button btnPlayEn = (Button) findViewById(R.id.playEn);
            btnPlayEn.setText(R.string.play_en);
        } catch (Throwable ex) {
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops speech so it does not go on after the activity is destroyed.
        resetPlayButton();
    }
    @Override
    public void onPause() {
        super.onPause();
        b.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b.b(this);
	}
	/**
	 * 播放英文
	 */
    public void playEn(View view) {
        b.a(this, "playEnDailySentence");
        try {
            if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
                NetworkUtil.openNetworkSettings(this);
                b.a(this, "no_network");
            } else {
                b.a(this, "spokenEnglishRead");
                Button btnPlayEn = (Button) findViewById(R.id.playEn);
                // If the label reads the stop text, speech is running and this tap stops it. The
                // listener restores the play label when speech completes, so the next tap starts
                // again.
                if (btnPlayEn.getText().toString().equals(getText(R.string.stop_play_en))) {
                    speechSynthesizer.stopSpeaking();
                    btnPlayEn.setText(R.string.play_en);
                } else {
                    btnPlayEn.setText(R.string.stop_play_en);
                    // Each play creates a new synthesizer from TtsHelper for the sentence text,
                    // then starts it with the shared listener.
                    if (currentSentence != null && StringUtils.isNotEmpty(currentSentence.getSentence())) {
                        TtsHelper speechHelper = new TtsHelper();
                        speechSynthesizer = speechHelper.createCatherine(this, currentSentence.getSentence());
                        speechSynthesizer.startSpeaking(currentSentence.getSentence(), synthListener);
                    } else {
                        // Reverts the label set just above, so a tap with nothing loaded leaves
                        // the button ready to play.
                        resetPlayButton();
                        Toast.makeText(getApplicationContext(), R.string.please_look_sentence_first, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Throwable ex) {
        }
    }
}
