/*
 * Gathers the advice form's texts, the user id and the channel into one JSON record, and posts
 * that record to the server when run.
 */
package com.my.english;

import android.widget.EditText;

import com.my.english.config.AppConfig;
import com.my.english.http.client.ApiClient;
import com.my.english.http.param.RequestParams;

/**
 * Sends the advice and the contact to the content server's t_advice table.
 */
class AdviceSender implements Runnable {
    private final RequestParams params = new RequestParams();

    /**
     * The views are read here, on the caller's thread, so run can go on a worker thread without
     * touching them.
     */
    AdviceSender(AdviceActivity activity, EditText adviceEdit, EditText contactEdit) {
        params.put("advice", adviceEdit.getText().toString());
        params.put("contact", contactEdit.getText().toString());
        params.put("uid", AppConfig.uid);
        params.put("channel", AppConfig.getChannel(activity.getApplicationContext()));
    }

    @Override
    public void run() {
        ApiClient.submit("t_advice", params.toString());
    }
}
