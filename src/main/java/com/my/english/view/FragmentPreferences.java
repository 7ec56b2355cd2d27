/*
 * Opens the app's settings screen by hosting a preference fragment that fills the whole content
 * area and builds its entries from an XML resource.
 */
package com.my.english.view;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.my.english.R;
import com.my.english.base.BaseActivity4HideIcon;

/**
 * The settings: what follows a read sentence (readMode), the voice (voicer) and a ringtone.
 */
public class FragmentPreferences extends BaseActivity4HideIcon {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replacing android.R.id.content is what lets other code fetch the fragment with
        // findFragmentById on that id.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }

    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Every setting entry and its key comes from this resource.
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}
