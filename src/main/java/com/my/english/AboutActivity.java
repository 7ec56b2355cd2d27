/*
 * Shows the static about screen from the about layout and otherwise only passes pause and resume
 * on to the base class and to b.
 */
package com.my.english;

import android.os.Bundle;

import com.my.english.base.BaseActivity4HideIcon;
import com.umeng.a.b;

public class AboutActivity extends BaseActivity4HideIcon {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }

    @Override
    protected void onPause() {
        super.onPause();
        b.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b.b(this);
    }
}
