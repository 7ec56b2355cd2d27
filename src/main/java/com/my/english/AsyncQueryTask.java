/*
 * Looks a word up online on a background thread. Then, on the UI thread, it closes the progress
 * dialog and either toasts that nothing was found or shows the word as the only row of the query
 * list.
 */
package com.my.english;

import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.Toast;

import com.my.english.adapter.WordListAdapter;
import com.my.english.model.EnglishWord;
import com.my.english.service.TranslateTask;

import java.util.Collections;

/**
 * Looks a word up online when the word database does not have it, and lists it on the query page.
 */
class AsyncQueryTask extends AsyncTask<String, Integer, EnglishWord> {
    final MainActivity mainActivity;

    AsyncQueryTask(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    protected EnglishWord doInBackground(String... words) {
        return TranslateTask.lookup(words[0]);
    }

    @Override
    protected void onPostExecute(EnglishWord word) {
        try {
            mainActivity.progressDialog.dismiss();
        } catch (Throwable e) {
        }
        // Null means the dictionary lacks the word or could not be reached; the list keeps
        // whatever it showed before.
        if (word == null) {
            Toast.makeText(mainActivity.getApplicationContext(), R.string.no_result, Toast.LENGTH_SHORT).show();
            return;
        }
        ListView lv = (ListView) mainActivity.findViewById(R.id.query_result);
        lv.setAdapter(new WordListAdapter(mainActivity.getApplicationContext(),
                Collections.singletonList(word), R.layout.wordlist_item));
        // Item clicks go to OpenWordDetailListener, which is set again with each result.
        lv.setOnItemClickListener(new OpenWordDetailListener(mainActivity));
    }
}
