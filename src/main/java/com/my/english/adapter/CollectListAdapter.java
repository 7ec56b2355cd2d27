/*
 * A word list whose rows can be swapped for a new list, redrawing the attached list view.
 */
package com.my.english.adapter;

import android.content.Context;

import com.my.english.model.EnglishWord;

import java.util.List;

/**
 * Rows of collected words, refreshed in place.
 */
public class CollectListAdapter extends WordListAdapter {
    public CollectListAdapter(Context context, List<EnglishWord> words, int layoutId) {
        super(context, words, layoutId);
    }

    public void updateData(List<EnglishWord> words) {
        // The list is taken as given, not copied.
        this.words = words;
        notifyDataSetChanged();
    }
}
