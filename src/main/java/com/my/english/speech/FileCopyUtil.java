package com.my.english.speech;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.my.english.db.CollectDao;
import com.my.english.model.EnglishWord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopyUtil {
    /** Copies a raw resource over the app's database of the given name. */
    public static void copyRawFile(Context context, int resId, String dbName) throws IOException {
        File target = context.getDatabasePath(dbName);
        target.getParentFile().mkdirs();
        InputStream in = context.getResources().openRawResource(resId);
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * Moves the words of the earlier collection database collect.db, when it is there, into the
     * collect table of the word database.
     */
    public static void migrateCollect(CollectDao collectDao) {
        File old = new File(new File(collectDao.getReadableDatabase().getPath()).getParentFile(), "collect.db");
        if (!old.exists()) {
            return;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(old.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            for (EnglishWord w : CollectDao.readWords(db.rawQuery("SELECT word, sound, \"desc\", example FROM collect", null))) {
                collectDao.addWord(w);
            }
        } finally {
            db.close();
        }
        old.delete();
    }
}
