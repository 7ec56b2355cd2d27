package com.my.english.db;

import android.content.Context;

/**
 * Holds the one CollectDao that the screens share.
 */
public class CollectDaoProvider {
    private static CollectDao dao;

    /** The shared DAO, opened again when it is missing or closed. */
    public static synchronized CollectDao open(Context context) {
        if (dao == null || !dao.isOpen()) {
            dao = new CollectDao(context.getApplicationContext());
        }
        return dao;
    }

    public static synchronized void release() {
        if (dao != null) {
            dao.close();
            dao = null;
        }
    }
}
