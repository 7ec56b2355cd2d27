package com.my.english.zuowen;

import com.my.english.SpokenEnglishActivity;

/**
 * Writing material: pages of text read aloud, as on the spoken-English screen.
 */
public class SubjectAcitivity extends SpokenEnglishActivity {
    public SubjectAcitivity() {
        contentType = 8;
        skipKey = "zuowenSkipCount";
    }
}
