/*
 * Holds click handlers that add or remove a word in the saved collection. Each handler reads the
 * EnglishWord from the clicked TextView's tag, writes it through a CollectDao, shows a toast and
 * calls b.a twice, the second time with the word in a map. A static reference to MainActivity lets
 * a removal refresh that screen's list.
 */
package com.my.english;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.my.english.db.CollectDao;
import com.my.english.db.CollectDaoProvider;
import com.my.english.model.EnglishWord;
import com.umeng.a.b;

import java.util.HashMap;
import java.util.Map;

public class EnglishWordApplication extends Application {
    /**
     * Assigned outside this class; while it is null, delCollect skips the list refresh.
     */
    public static MainActivity mainActivity;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void addCollect(View view) {
        CollectDao collectDao = CollectDaoProvider.open(getApplicationContext());
        // The view must be a TextView whose tag is an EnglishWord; any other view or tag type
        // throws ClassCastException here.
        EnglishWord englishWordCollect = (EnglishWord) ((TextView) view).getTag();
        collectDao.addWord(englishWordCollect);
        Toast.makeText(getApplicationContext(), R.string.collectSuccess, Toast.LENGTH_SHORT).show();
        b.a(EnglishWordApplication.this, "addCollect");
        Map<String, String> map = new HashMap<String, String>();
        map.put("word", englishWordCollect.getWord());
        b.a(EnglishWordApplication.this, "addCollect", map);
    }

    public void delCollect(View view) {
        CollectDao collectDao = CollectDaoProvider.open(getApplicationContext());
        EnglishWord englishWordCollect = (EnglishWord) ((TextView) view).getTag();
        collectDao.deleteCollect(englishWordCollect);
        collectDao.close();
        Toast.makeText(getApplicationContext(), R.string.delCollectSuccess, Toast.LENGTH_SHORT).show();
        // Refreshes the collection list so the deleted word disappears from it, but only once a
        // MainActivity has been registered.
        if (mainActivity != null) {
            mainActivity.refreshCollect();
        }
        b.a(EnglishWordApplication.this, "delCollect");
        Map<String, String> map = new HashMap<String, String>();
        map.put("word", englishWordCollect.getWord());
        b.a(EnglishWordApplication.this, "delCollect", map);
    }
}
