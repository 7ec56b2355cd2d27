package com.my.english.view;

import com.my.english.SpokenEnglishActivity;

/**
 * Bilingual articles: pages of text read aloud, as on the spoken-English screen.
 */
public class BilingualArticleActivity extends SpokenEnglishActivity {
    public BilingualArticleActivity() {
        contentType = 6;
        skipKey = "bilingualSkipCount";
    }
}
