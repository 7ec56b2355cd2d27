/*
 * Fetches one random record from the t_jest table through ApiClient on an AsyncTask worker thread,
 * then writes its title and content into the owning JestTextActivity's two text views on the UI
 * thread in onPostExecute. The activity is shared state: its jestCount keeps the count from
 * ApiClient.getCount between tasks, and its progressDialog is closed once the result arrives.
 */
package com.my.english;

import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.my.english.http.client.ApiClient;
import com.my.english.http.param.RequestParams;
import com.my.english.model.TextPair;
import com.my.english.speech.RandomUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class JestLoadTask extends AsyncTask<Integer, Integer, TextPair> {
    /**
     * Owning screen; jestCount is read and written on the worker thread, while its views and
     * progressDialog are touched only on the UI thread.
     */
    final JestTextActivity activity;

    JestLoadTask(JestTextActivity activity) {
        this.activity = activity;
    }

    /**
     * Picks one random row. total is the server count, which is fetched only while jestCount is
     * still 0; it stays 6411 while the server gives no count.
     */
    protected TextPair loadJest(Integer... params) {
        int total = 6411;
        int randNumber;
        RequestParams requestParams = new RequestParams();

        if (activity.jestCount == 0) {
            activity.jestCount = ApiClient.getCount("t_jest");
        }

        if (activity.jestCount > 0) {
            total = activity.jestCount;
        }

        List<Integer> list = RandomUtil.pickRandomIds(total, 1);
        // Only one id is requested, so only index 0 is read.
        randNumber = list.get(0);
        String response = ApiClient.queryRecords("t_jest", requestParams.toString(), randNumber - 1, 1, "id");
        TextPair info = new TextPair();

        try {
            JSONObject json = new JSONObject(response);
            JSONArray results = json.getJSONArray("results");

            // Each row overwrites both fields, so with several rows the last one wins; with an
            // empty array neither setter runs.
            for (int i = 0; i < results.length(); i++) {
                JSONObject r = (JSONObject) results.get(i);
                info.setFirst(r.getString("content"));
                info.setSecond(r.getString("title"));
            }
        } catch (Throwable th) {
            // Any failure while parsing, including a missing key, leaves an empty title and the
            // localized network error text as content.
            info.setSecond("");
            info.setFirst(activity.getText(R.string.network_connected_error).toString());
        }

        publishProgress(100);
        return info;
    }

    protected void showJest(TextPair textPair) {

        // A failure while closing the dialog is ignored so the text is still shown.
        try {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        } catch (Throwable th) {
        }

        TextView titleView = (TextView) activity.findViewById(R.id.mainTitleLabel);
        TextView contentView = (TextView) activity.findViewById(R.id.mainContentText);
        titleView.setText(Html.fromHtml(textPair.getSecond()));

        try {
            // Content is URL-decoded as UTF-8 before HTML parsing, so "a+b%21" becomes "a b!"; the
            // error text set in loadJest goes through the same decoding.
            contentView.setText(Html.fromHtml(URLDecoder.decode(textPair.getFirst(), "utf-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected TextPair doInBackground(Integer... params) {
        return loadJest(params);
    }

    @Override
    protected void onPostExecute(TextPair textPair) {
        showJest(textPair);
    }
}
