/*
 * Online dictionary lookup screen. onCreate shows the network dialog when offline and otherwise
 * adds an ad banner. onlineDictQuery hides the keyboard, rejects blank input with a toast, shows a
 * cancelable progress dialog and hands the typed text to an AsyncDictTask.
 */
package com.my.english;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.my.english.base.BaseActivity4HideIcon;
import com.my.english.speech.NetworkUtil;
import com.umeng.a.b;
import com.dalnolin.game.my.woodgame.util.AdBannerHelper;

public class OnlineEnglishDictActivity extends BaseActivity4HideIcon {
	/**
	 * Only when a network is available, places the banner at the top of a full-width wrapper and
	 * appends it as the last child of online_dict_parent. It relies on setContentView having run
	 * first, as onCreate ensures.
	 */
	private void addWoodgameBanner(Context context){
		if (NetworkUtil.isNetworkAvailable(context)) {
	        RelativeLayout adLayout = new RelativeLayout(context);
	        
	        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.MATCH_PARENT,
	                RelativeLayout.LayoutParams.WRAP_CONTENT);
	        
	        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.MATCH_PARENT,
	                RelativeLayout.LayoutParams.WRAP_CONTENT);
	        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
	        adLayout.addView(AdBannerHelper.createAdView(context), adParams);
	           
			LinearLayout mainView = (LinearLayout) findViewById(R.id.online_dict_parent);
			mainView.addView(adLayout,containerParams);	
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_english_dict);
		if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
			NetworkUtil.showNetworkDialog(this);
		}else{
			addWoodgameBanner(this);
		}
	}
	
	/**
	 * Reassigned on every query, so it holds only the latest progress dialog.
	 */
	ProgressDialog progressDialog = null;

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
	/**
	 * 在线词典查询
	 * 
	 * @param view
	 */	
	public void onlineDictQuery(View view) {
		b.a(this, "onlineEnglishDict");
		// 隐藏键盘
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Throwable e) {

		}

		EditText dictEditText = (EditText) findViewById(R.id.online_dict_query_form);

		String word = dictEditText.getText().toString();

		if (word != null && !"".equals(word.trim())) {

			progressDialog = ProgressDialog.show(OnlineEnglishDictActivity.this, "",
					getText(R.string.init_progress_text_query), true, true);
			AsyncDictTask dictTask = new AsyncDictTask(this);
			dictTask.execute(word);
		} else {
			Toast.makeText(getApplicationContext(),
					R.string.query_form_null_message, Toast.LENGTH_SHORT).show();
		}
	}
}
