/*
 * Plain holder of a word's four texts, filled by CollectDao from database rows and by
 * TranslateTask from an online lookup. Because it is Serializable, it can travel inside intents or
 * bundles.
 */
package com.my.english.model;

import java.io.Serializable;

/**
 * One word of the word database or of the collection.
 */
public class EnglishWord implements Serializable {
    private static final long serialVersionUID = 1L;
    private String word;
    /**
     * The phonetic; online lookups store it trimmed.
     */
    private String sound;
    private String desc;
    private String example;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }
}
