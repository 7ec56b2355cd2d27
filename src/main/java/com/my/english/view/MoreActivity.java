/*
 * Shows the content screens as a one-line-per-item list and starts the screen tapped. Two parallel
 * arrays drive it: the list rows come from LABELS in order, and the tapped position indexes
 * SCREENS.
 */
package com.my.english.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalnolin.game.my.woodgame.WoodgameMainActivity;
import com.my.english.JestTextActivity;
import com.my.english.OnlineEnglishDictActivity;
import com.my.english.R;
import com.my.english.SpokenEnglishActivity;
import com.my.english.base.BaseActivity4HideIcon;
import com.my.english.daily.DailySentenceActivity;
import com.my.english.zuowen.SubjectAcitivity;

/**
 * A list of the app's content screens; a tap opens one.
 */
public class MoreActivity extends BaseActivity4HideIcon {
    /**
     * Must stay in the same order and length as SCREENS, since a row's position picks its screen
     * there.
     */
    private static final int[] LABELS = {R.string.jest, R.string.daily_sentence, R.string.spoken_english,
            R.string.online_english_dict, R.string.wayward_read, R.string.bilingual_article, R.string.listening,
            R.string.zuowen, R.string.woodgame};
    /**
     * Entry i is the screen opened by the row labelled LABELS[i]; a shorter array would make a tap
     * on a late row throw ArrayIndexOutOfBoundsException.
     */
    private static final Class<?>[] SCREENS = {JestTextActivity.class, DailySentenceActivity.class,
            SpokenEnglishActivity.class, OnlineEnglishDictActivity.class, WaywardReadActivity.class,
            BilingualArticleActivity.class, ListeningActivity.class, SubjectAcitivity.class,
            WoodgameMainActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        // Labels are added as CharSequence through getText, so any styling in the string resources
        // is kept.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_list_item_1);
        for (int label : LABELS) {
            adapter.add(getText(label));
        }
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 opens JestTextActivity; the last position, 8, opens
                // WoodgameMainActivity.
                startActivity(new Intent(MoreActivity.this, SCREENS[position]));
            }
        });
        setContentView(list);
    }
}
