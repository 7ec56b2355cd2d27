package com.my.english.speech;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.my.english.R;

/**
 * Shows what TranslateTask found: the text, and with a second view the sound. The raw results
 * stay as the views' tags. No text means nothing was found.
 */
public class ResultHandler extends Handler {
    private final ProgressDialog progressDialog;
    private final TextView textView;
    private final TextView soundView;

    public ResultHandler(ProgressDialog progressDialog, TextView textView) {
        this(progressDialog, textView, null);
    }

    public ResultHandler(ProgressDialog progressDialog, TextView textView, TextView soundView) {
        super(Looper.getMainLooper());
        this.progressDialog = progressDialog;
        this.textView = textView;
        this.soundView = soundView;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            progressDialog.dismiss();
        } catch (Throwable e) {
        }
        String text = msg.getData().getString("text");
        textView.setTag(text);
        if (text == null) {
            textView.setText(R.string.no_result);
        } else {
            textView.setText(text);
        }
        if (soundView != null) {
            String sound = msg.getData().getString("sound");
            soundView.setTag(sound);
            soundView.setText(sound);
        }
    }
}
