// Stand-in for the iFlytek speech recognizer listener interface.
package com.iflytek.cloud;

public interface RecognizerListener {
    void onResult(String text, boolean isLast);

    void onError(SpeechError error);
}
