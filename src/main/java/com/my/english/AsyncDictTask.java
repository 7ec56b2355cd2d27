/*
 * Looks a word up in the dictionary on a background thread. Then, on the UI thread, it closes the
 * activity's progress dialog and fills the result view with an error message or the formatted
 * entry.
 */
package com.my.english;

import android.os.AsyncTask;
import android.widget.TextView;

import com.my.english.dictionary.DictionaryEntry;
import com.my.english.dictionary.DictionaryParser;
import com.my.english.dictionary.Example;
import com.my.english.dictionary.Sense;

/**
 * Looks a word up in the online dictionary and shows its phonetic, senses and examples.
 */
class AsyncDictTask extends AsyncTask<String, Integer, DictionaryEntry> {
    final OnlineEnglishDictActivity activity;

    AsyncDictTask(OnlineEnglishDictActivity activity) {
        this.activity = activity;
    }

    @Override
    protected DictionaryEntry doInBackground(String... words) {
        // Only the first argument passed to execute is looked up; any extra words are ignored.
        return DictionaryParser.lookupWord(words[0]);
    }

    @Override
    protected void onPostExecute(DictionaryEntry entry) {
        // Any failure while dismissing is ignored, so the result is still written.
        try {
            activity.progressDialog.dismiss();
        } catch (Throwable e) {
        }
        TextView result = (TextView) activity.findViewById(R.id.online_dict_result);
        // A null entry shows the network error; an entry with no senses shows the not-found
        // message.
        if (entry == null) {
            result.setText(R.string.network_connected_error);
            return;
        }
        if (entry.getSenses().isEmpty()) {
            result.setText(R.string.online_english_dict_err);
            return;
        }
        // The text is the trimmed phonetic and a blank line, then "head definition" for each
        // sense, with each example's sentence and translation on indented lines below it.
        StringBuilder text = new StringBuilder(entry.getPhonetic().trim()).append('\n');
        for (Object s : entry.getSenses()) {
            Sense sense = (Sense) s;
            text.append('\n').append(sense.getHead()).append(' ').append(sense.getDefinition()).append('\n');
            for (Object e : sense.getExamples()) {
                Example example = (Example) e;
                text.append("  ").append(example.getSentence()).append("\n  ").append(example.getTranslation()).append('\n');
            }
        }
        result.setText(text);
    }
}
