package com.my.english.daily;

import com.my.english.dictionary.Example;

/**
 * One record of t_daily_sentence: a sentence with its translation, and its audio.
 */
public class DailySentence extends Example {
    private String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
