/*
 * Collects feedback from two text fields and hands both fields to an AdviceSender on a background
 * thread, then returns to MainActivity. The network is checked twice: on creation, only as a
 * warning dialog, and again at submit time, because the connection may have dropped while the user
 * typed.
 */
package com.my.english;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.my.english.base.BaseActivity4HideIcon;
import com.my.english.speech.NetworkUtil;
import com.my.english.speech.StringUtils;
import com.umeng.a.b;

public class AdviceActivity extends BaseActivity4HideIcon {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advice);

        if( !NetworkUtil.isNetworkAvailable(getBaseContext()) ){
            NetworkUtil.showNetworkDialog(AdviceActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        b.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b.b(this);
    }

    public void sendAdvice(View view) {
        b.a(this, "sendAdvice");

        EditText adviceEdit = (EditText) this.findViewById(R.id.adviceEdit);
        EditText contactEdit = (EditText) this.findViewById(R.id.contactEdit);

        String adviceStr = adviceEdit.getText().toString();

        // Only the advice text is required; the contact field is passed along unchecked and may be
        // empty.
        if (StringUtils.isEmpty(adviceStr)) {
            Toast.makeText(this, "意见内容不能为空", Toast.LENGTH_SHORT).show();
        } else if( !NetworkUtil.isNetworkAvailable(getBaseContext()) ){
            NetworkUtil.showNetworkDialog(AdviceActivity.this);
        } else {
            //提交意见
            Thread adviceThread = new Thread(new AdviceSender(this, adviceEdit, contactEdit));
            // The thanks toast follows the thread start at once, without waiting for the sender,
            // so it shows whatever the submission's outcome.
            adviceThread.start();
            Toast.makeText(this, this.getText(R.string.thanks), Toast.LENGTH_SHORT).show();
            //最后返回首页
            Intent intent = new Intent(this, MainActivity.class);
            // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
            // finished, including this one, instead of a new copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
