/*
 * Handles speech synthesizer callbacks for DailySentenceActivity. On completion it restores the
 * play label. If there was no error, it then reads "readMode" from the default preferences: "1"
 * (the default) waits, "2" speaks the same sentence again, and "3" loads the next sentence and has
 * it played on arrival. The other callbacks only pass short status text to the activity.
 */
package com.my.english.daily;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.my.english.R;

class DailySentenceListener implements SynthesizerListener {
    DailySentenceActivity activity;

    DailySentenceListener(DailySentenceActivity dailySentenceActivity) {
        activity = dailySentenceActivity;
    }

    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos, String info) {

    }

    /**
     * Any readMode other than "2" or "3" behaves like "1". An error skips the repeat logic, so
     * playback stops there.
     */
    @Override
    public void onCompleted(SpeechError error) {
        Button btnPlayEn = (Button) activity.findViewById(R.id.playEn);
        if (btnPlayEn != null) {
            btnPlayEn.setText(R.string.play_en);
        }

        if (error == null) {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            String readMode= sharedPref.getString("readMode", "1");
            if("1".equals(readMode)){
                //rest wait
            }else if("2".equals(readMode)){
                // The label was reset above, so playEn sees the play text and starts a new
                // synthesis instead of stopping.
                activity.playEn(null);
            }else  if("3".equals(readMode)){
                // Must be set before changePage, because showSentence checks it when the new
                // sentence arrives.
                activity.autoPlayMode ="3";
                activity.changePage(null);
            }
            activity.showStatus("over");
        } else {
            activity.showStatus(error.getPlainDescription(true));
        }
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

    }

    @Override
    public void onSpeakBegin() {
        activity.showStatus(" ");
    }

    @Override
    public void onSpeakPaused() {
        activity.showStatus(" ");
    }

    @Override
    public void onSpeakProgress(int percent, int beginPos, int endPos) {

    }

    @Override
    public void onSpeakResumed() {
        activity.showStatus(" continue");
    }
}
