/*
 * Opens the app's word database and creates two tables of the same shape: words for the dictionary
 * and collect for saved words. Searches and lookups read the dictionary, while collect gets
 * inserts and deletes by headword. All reads go through query, which asks for the four word
 * columns ordered by id and hands the cursor to readWords to build EnglishWord objects.
 */
package com.my.english.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.my.english.model.EnglishWord;

import java.util.ArrayList;
import java.util.List;

/**
 * The word database english.db: the table words and the collection table collect.
 */
public class CollectDao extends SQLiteOpenHelper {
    /**
     * Passed as one column entry; its order fixes the indexes readWords uses.
     */
    private static final String COLUMNS = "word, sound, \"desc\", example";
    /**
     * Cleared by close, so CollectDaoProvider can tell a closed helper and make a new one.
     */
    private boolean open = true;

    public CollectDao(Context context) {
        super(context, "english.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables get the same columns, so readWords fits either one.
        for (String table : new String[]{"words", "collect"}) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "word TEXT, sound TEXT, \"desc\" TEXT, example TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public synchronized void close() {
        open = false;
        super.close();
    }

    public long getWordCount() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "words");
    }

    public EnglishWord getWordById(int id) {
        List<EnglishWord> words = query("words", "id = ?", String.valueOf(id));
        return words.isEmpty() ? null : words.get(0);
    }

    /** Words whose headword starts with the given text. */
    public List<EnglishWord> searchWords(String word) {
        // For example, app becomes app% and matches apple; a percent sign or underscore in the
        // input also acts as a wildcard.
        return query("words", "word LIKE ?", word + "%");
    }

    /** Words whose definition holds the given text. */
    public List<EnglishWord> searchDefinitions(String text) {
        return query("words", "\"desc\" LIKE ?", "%" + text + "%");
    }

    public List<EnglishWord> getCollectWords() {
        return query("collect", null);
    }

    /**
     * Adds a row without checking for the headword, so saving a word twice gives two rows;
     * deleteCollect removes all rows with that headword.
     */
    public void addWord(EnglishWord word) {
        ContentValues values = new ContentValues();
        values.put("word", word.getWord());
        values.put("sound", word.getSound());
        values.put("desc", word.getDesc());
        values.put("example", word.getExample());
        getWritableDatabase().insert("collect", null, values);
    }

    public void deleteCollect(EnglishWord word) {
        getWritableDatabase().delete("collect", "word = ?", new String[]{word.getWord()});
    }

    private List<EnglishWord> query(String table, String where, String... args) {
        // Ordering by the autoincrement id returns rows in insertion order.
        return readWords(getReadableDatabase().query(table, new String[]{COLUMNS}, where, args, null, null, "id"));
    }

    /** The words of a cursor over word, sound, desc and example; the cursor is closed. */
    public static List<EnglishWord> readWords(Cursor c) {
        List<EnglishWord> words = new ArrayList<EnglishWord>();
        // The cursor is closed even if reading fails.
        try {
            while (c.moveToNext()) {
                EnglishWord w = new EnglishWord();
                w.setWord(c.getString(0));
                w.setSound(c.getString(1));
                w.setDesc(c.getString(2));
                w.setExample(c.getString(3));
                words.add(w);
            }
        } finally {
            c.close();
        }
        return words;
    }
}
