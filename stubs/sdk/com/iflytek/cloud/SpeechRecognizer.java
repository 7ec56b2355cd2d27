// Stand-in for the iFlytek speech recognizer: no microphone here, so it "hears" the text of the
// system property speech.heard, and reports an error when that is empty.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    public static SpeechRecognizer createRecognizer(Context context) {
        return new SpeechRecognizer();
    }

    public int startListening(RecognizerListener listener) {
        String text = System.getProperty("speech.heard", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (text.isEmpty()) {
                listener.onError(new SpeechError(10118, "no speech heard"));
            } else {
                listener.onResult(text, true);
            }
        });
        return 0;
    }
}
