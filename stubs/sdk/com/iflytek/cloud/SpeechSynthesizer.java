// Stand-in for the iFlytek speech synthesizer: no speaker here, so it logs the text and reports
// begin then completion on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Map<String, String> params = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static SpeechSynthesizer createSynthesizer(Context context) {
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        Log.d("speech", "speak (" + params.get("voice_name") + "): " + text);
        if (listener != null) {
            handler.post(() -> {
                // Queued before onSpeakBegin runs, so a stopSpeaking() from there cancels it too.
                handler.post(() -> listener.onCompleted(null));
                listener.onSpeakBegin();
            });
        }
        return 0;
    }

    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
    }
}
