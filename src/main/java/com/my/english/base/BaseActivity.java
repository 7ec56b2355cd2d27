package com.my.english.base;

import android.app.Activity;

/**
 * Base of the app's secondary screens.
 */
public class BaseActivity extends Activity {
}
