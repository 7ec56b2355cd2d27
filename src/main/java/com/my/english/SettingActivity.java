/*
 * Settings screen that inflates R.layout.setting. goToAbout and goToAdvice have the public void
 * (View) shape that android:onClick in a layout needs, and each starts a new activity. onPause and
 * onResume pass this activity to b after the superclass call.
 */
package com.my.english;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.my.english.base.BaseActivity;
import com.umeng.a.b;

public class SettingActivity extends BaseActivity {
    public void goToAbout(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    public void goToAdvice(View view) {
        startActivity(new Intent(this, AdviceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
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
