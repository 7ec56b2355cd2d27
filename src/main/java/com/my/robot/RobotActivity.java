/*
 * Answers a typed question by looking it up in the server's t_robot table, then shows and speaks
 * the answer. send validates input on the UI thread, runs ask on a new thread because it makes a
 * network call, and hands the answer back to the UI thread for the text view and speech.
 */
package com.my.robot;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.my.english.R;
import com.my.english.base.BaseActivity4HideIcon;
import com.my.english.http.client.ApiClient;
import com.my.english.http.param.RequestParams;
import com.my.english.speech.TtsHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers a typed question from the content server's t_robot table, and speaks the answer.
 */
public class RobotActivity extends BaseActivity4HideIcon {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.robot);
    }

    public void send(View view) {
        // Leading and trailing spaces are trimmed, so input of only spaces counts as empty.
        final String question = ((EditText) findViewById(R.id.robot_question)).getText().toString().trim();
        if (question.length() == 0) {
            Toast.makeText(this, R.string.robot_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        // The query blocks on the network, so it runs off the UI thread; views are touched only
        // inside runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String answer = ask(question);
                // ask never returns null, so the text view and the speech always get a string.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((TextView) findViewById(R.id.robot_answer)).setText(answer);
                        new TtsHelper().speakDefault(RobotActivity.this, answer);
                    }
                });
            }
        }).start();
    }

    private String ask(String question) {
        RequestParams where = new RequestParams();
        where.put("question", question.toLowerCase());
        try {
            JSONArray results = new JSONObject(ApiClient.queryRecords("t_robot", where.toString(), 0, 1, "id"))
                    .getJSONArray("results");
            // Only the first row of a page of size one is read; when nothing matches, control
            // falls through to the fallback answer.
            if (results.length() > 0) {
                return results.getJSONObject(0).getString("answer");
            }
        } catch (Throwable e) {
        }
        // Reached both on no match and on any exception from the query or JSON parsing, so every
        // failure reads as "unknown".
        return getString(R.string.robot_unknown);
    }
}
