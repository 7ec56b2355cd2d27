/*
 * Binds a list of words to the rows of a list view, each row showing the word and its description
 * and tagging the row's action view with the word object.
 */
package com.my.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.my.english.R;
import com.my.english.model.EnglishWord;

import java.util.List;

/**
 * Rows of words. A row's action view holds its word as the tag; rows are inflated with the given
 * context, so the action's android:onClick reaches that context.
 */
public class WordListAdapter extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    List<EnglishWord> words;

    public WordListAdapter(Context context, List<EnglishWord> words, int layoutId) {
        this.context = context;
        this.words = words;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an item's id moves when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycles the old row when one is offered; inflating with attachToRoot false leaves the
        // attaching to the list view.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        EnglishWord word = words.get(position);
        ((TextView) row.findViewById(R.id.item_word)).setText(word.getWord() + "  " + word.getDesc());
        // The tag is set on every bind, so a recycled row's action carries the current word.
        row.findViewById(R.id.item_action).setTag(word);
        return row;
    }
}
