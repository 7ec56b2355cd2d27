package com.my.english.view;

import com.my.english.SpokenEnglishActivity;

/**
 * Wayward reading: pages of text read aloud, as on the spoken-English screen.
 */
public class WaywardReadActivity extends SpokenEnglishActivity {
    public WaywardReadActivity() {
        contentType = 5;
        skipKey = "waywardSkipCount";
    }
}
