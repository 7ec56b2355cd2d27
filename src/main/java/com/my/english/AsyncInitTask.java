package com.my.english;

import android.os.AsyncTask;

/**
 * Prepares the word database off the UI thread, then closes the progress dialog.
 */
class AsyncInitTask extends AsyncTask<Integer, Integer, Void> {
    final MainActivity mainActivity;

    AsyncInitTask(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        mainActivity.initDatabaseAndService();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        try {
            mainActivity.progressDialog.dismiss();
        } catch (Throwable e) {
        }
    }
}
