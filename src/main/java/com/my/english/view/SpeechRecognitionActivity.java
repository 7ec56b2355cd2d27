/*
 * Runs one speech recognition per tap and shows the outcome in a single text view. The activity is
 * its own recognizer listener, so both results and errors land in the speech_result text.
 */
package com.my.english.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.my.english.R;
import com.my.english.base.BaseActivity4HideIcon;
import com.my.english.speech.NetworkUtil;

/**
 * Listens, then shows what was heard.
 */
public class SpeechRecognitionActivity extends BaseActivity4HideIcon implements RecognizerListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speech_recognition);
    }

    public void listen(View view) {
        // Without a network no recognizer is created; the user sees the network dialog instead.
        if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
            NetworkUtil.showNetworkDialog(this);
            return;
        }
        // A new recognizer is made on every tap, with this activity receiving its callbacks.
        SpeechRecognizer.createRecognizer(this).startListening(this);
    }

    /**
     * Each call replaces the shown text, so the latest result delivered is the one left on screen.
     */
    @Override
    public void onResult(String text, boolean isLast) {
        ((TextView) findViewById(R.id.speech_result)).setText(text);
    }

    @Override
    public void onError(SpeechError error) {
        ((TextView) findViewById(R.id.speech_result)).setText(error.getPlainDescription(true));
    }
}
