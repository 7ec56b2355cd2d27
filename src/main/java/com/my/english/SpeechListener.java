/*
 * Acts on the speech synthesizer only when it finishes, resetting the read button's label on the
 * spoken English screen.
 */
package com.my.english;

import android.os.Bundle;
import android.widget.Button;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

/**
 * Puts the read label back when the page has been read.
 */
class SpeechListener implements SynthesizerListener {
    final SpokenEnglishActivity activity;

    SpeechListener(SpokenEnglishActivity activity) {
        this.activity = activity;
    }

    /**
     * The error is not checked, so the label is reset on success and on error alike.
     */
    @Override
    public void onCompleted(SpeechError error) {
        ((Button) activity.findViewById(R.id.waywardReadBtn)).setText(R.string.read);
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }

    @Override
    public void onSpeakBegin() {
    }

    @Override
    public void onSpeakPaused() {
    }

    @Override
    public void onSpeakProgress(int percent, int beginPos, int endPos) {
    }

    @Override
    public void onSpeakResumed() {
    }
}
