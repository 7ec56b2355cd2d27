package com.my.english.speech;

import android.content.Context;
import android.preference.PreferenceManager;

import com.iflytek.cloud.SpeechSynthesizer;

public class TtsHelper {
    /** Speaks with the voice chosen in the settings (voicer). */
    public void speakDefault(Context context, String text) {
        String voicer = PreferenceManager.getDefaultSharedPreferences(context).getString("voicer", "catherine");
        create(context, voicer).startSpeaking(text, null);
    }

    public void speakCatherine(Context context, String text) {
        createCatherine(context, text).startSpeaking(text, null);
    }

    /** A synthesizer with the English voice catherine, ready to speak text. */
    public SpeechSynthesizer createCatherine(Context context, String text) {
        return create(context, "catherine");
    }

    private SpeechSynthesizer create(Context context, String voice) {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.createSynthesizer(context);
        synthesizer.setParameter("voice_name", voice);
        return synthesizer;
    }
}
