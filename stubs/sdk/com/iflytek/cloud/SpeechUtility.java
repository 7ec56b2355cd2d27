// Stand-in for the iFlytek speech SDK's setup entry point.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        Log.d("speech", "utility " + params);
        return new SpeechUtility();
    }
}
