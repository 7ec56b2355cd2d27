package com.my.english.speech;

/**
 * Splits the sound text that TranslateTask writes: the phonetic, a line break, then an example.
 */
public class PhoneticParser {
    public static String parseSound(String sound) {
        if (sound == null) {
            return "";
        }
        int end = sound.indexOf('\n');
        return end < 0 ? sound : sound.substring(0, end);
    }

    public static String parseExample(String sound) {
        if (sound == null || sound.indexOf('\n') < 0) {
            return "";
        }
        return sound.substring(sound.indexOf('\n') + 1);
    }
}
