/*
 * Loads text pages with JestLoadTask in the background while a cancelable progress dialog is
 * shown, and adds an ad banner when online. The first page is requested from onCreate after
 * ApiClient is initialised, and each later call to changePage requests another. progressDialog is
 * kept in a package-visible field, where the task, which receives this activity, can reach it.
 */
package com.my.english;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.my.english.base.BaseActivity4HideIcon;
import com.my.english.http.client.ApiClient;
import com.my.english.speech.NetworkUtil;
import com.umeng.a.b;
import com.dalnolin.game.my.woodgame.util.AdBannerHelper;

public class JestTextActivity extends BaseActivity4HideIcon {
    ProgressDialog progressDialog = null;
    int jestCount = 0;

    /**
     * Same banner setup as on the word detail screen, appended to jestTextContainer.
     */
    private void addAdView(Context context) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            RelativeLayout adContainer = new RelativeLayout(context);
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            adContainer.addView(AdBannerHelper.createAdView(context), adParams);
            LinearLayout layout = (LinearLayout) findViewById(R.id.jestTextContainer);
            layout.addView(adContainer, containerParams);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jesttext);

        // When offline, only the dialog appears: no banner, no ApiClient init and no first page,
        // so the screen stays empty until changePage is called while online.
        if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
            NetworkUtil.showNetworkDialog(JestTextActivity.this);
        } else {
            addAdView(this);
            ApiClient.init("", "");
            // Passing null works because changePage never reads its view argument.
            changePage(null);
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

    public void changePage(View view) {
        b.a(JestTextActivity.this, "");
        if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
            NetworkUtil.showNetworkDialog(JestTextActivity.this);
        } else {
            // The last two arguments make the dialog indeterminate and cancelable, so back can
            // dismiss it while this code leaves the task running.
            progressDialog = ProgressDialog.show(this, "", this
                    .getText(R.string.initLoad), true, true);
            // Each call starts a new task and overwrites progressDialog, so a dialog from an
            // earlier, unfinished call is no longer referenced here.
            new JestLoadTask(JestTextActivity.this).execute(1000);
        }
    }
}
