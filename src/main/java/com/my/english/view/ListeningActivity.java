package com.my.english.view;

import com.my.english.SpokenEnglishActivity;

/**
 * Listening: pages of text read aloud, as on the spoken-English screen.
 */
public class ListeningActivity extends SpokenEnglishActivity {
    public ListeningActivity() {
        contentType = 7;
        skipKey = "listeningSkipCount";
    }
}
