/*
 * Hosts a four-page swipe interface with tab labels and a sliding indicator image, and handles
 * word lookup, favourites and links to other screens. onCreate builds the indicator, tabs and
 * pager when ConfigUtil allows it, then shows a progress dialog and starts an AsyncInitTask.
 * initDatabaseAndService either copies the bundled raw database or keeps the existing favourites,
 * then starts the background service. The lookup methods share one CollectDao field, opened
 * through CollectDaoProvider when needed, and fill ListViews through word adapters. A local query
 * with no matches falls back to an AsyncQueryTask over the network, and translation runs on a
 * plain thread that reports back through a ResultHandler.
 */
package com.my.english;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.SpeechUtility;
import com.my.english.adapter.CollectListAdapter;
import com.my.english.adapter.WordListAdapter;
import com.my.english.config.AppConfig;
import com.my.english.daily.DailySentenceActivity;
import com.my.english.db.CollectDao;
import com.my.english.db.CollectDaoProvider;
import com.my.english.model.EnglishWord;
import com.my.english.service.TranslateTask;
import com.my.english.speech.AppStateUtil;
import com.my.english.speech.ConfigUtil;
import com.my.english.speech.FileCopyUtil;
import com.my.english.speech.NetworkUtil;
import com.my.english.speech.PhoneticParser;
import com.my.english.speech.RandomUtil;
import com.my.english.speech.ResultHandler;
import com.my.english.speech.StartupTask;
import com.my.english.speech.TtsHelper;
import com.my.english.view.BilingualArticleActivity;
import com.my.english.view.FragmentPreferences;
import com.my.english.view.ListeningActivity;
import com.my.english.view.MoreActivity;
import com.my.english.view.SpeechRecognitionActivity;
import com.my.english.view.WaywardReadActivity;
import com.my.english.zuowen.SubjectAcitivity;
import com.my.robot.RobotActivity;
import com.umeng.a.b;
import com.dalnolin.game.my.woodgame.WoodgameMainActivity;
import com.dalnolin.game.my.woodgame.util.AdBannerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends Activity {
	/**
	 * The four inflated page views, in pager order; position i is the page that the tab built with
	 * index i in bindTabClicks switches to.
	 */
	private List pageViews;
	/**
	 * Shared DAO used by every lookup and favourite method; it is opened lazily through
	 * CollectDaoProvider, and onDestroy releases the provider only if this field was set.
	 */
	CollectDao wordDatabase;
	/**
	 * Created by refreshCollect the first time favourites are non-empty, then only refreshed
	 * through updateData, so the list keeps a single adapter instance.
	 */
	private CollectListAdapter collectAdapter;
	ViewPager viewPager;// 页卡内容
	ImageView indicatorImage;// 动画图片对象
	/**
	 * Left margin in pixels that centres the indicator image inside one tab slot; set by
	 * setupIndicator.
	 */
	int indicatorOffset = 0;
	int indicatorWidth;// 指示图片宽度
	/**
	 * Starts at 0, matching the page selected by setCurrentItem(0) in setupViewPager.
	 */
	int pageIndex = 0;
	/**
	 * Holds the dialog shown during start-up, or the one query shows before a network lookup; each
	 * call replaces the reference. translateQuery uses its own local dialog instead.
	 */
	ProgressDialog progressDialog = null;
	/**
	 * Time of the last back press that showed the exit toast; the initial 0 makes the first press
	 * always warn instead of exit.
	 */
	private long lastBackPressTime = 0; 

	/**
	 * Static, so it outlives this activity instance and limits the StartupTask thread and the
	 * service start in the populated-database branch to once per process.
	 */
	private static boolean startedInit = false;// 避免重复初始化

	/**
	 * Only when a network is available, places the banner view at the top of a full-width
	 * RelativeLayout and appends that wrapper as the last child of main_parent. setContentView
	 * must already have run, or findViewById returns null.
	 */
	private void addWoodgameBanner(Context context){
		b.c(this);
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
	           
			LinearLayout mainView = (LinearLayout) findViewById(R.id.main_parent);
			mainView.addView(adLayout,containerParams);	
		}
	}
	

	/**
	 * 随机挑选词库单词
	 */
	private void loadRandomWords() {
		if (wordDatabase == null || !wordDatabase.isOpen()) {
			wordDatabase = CollectDaoProvider.open(getApplicationContext());
		}

		// Every id is looked up and its result added unchecked, so the list below is empty only
		// when RandomUtil returns no ids.
		List<Integer> randomIds = RandomUtil.pickRandomIds(AppConfig.WORD_COUNT, 5);
		List<EnglishWord> randomWords = new ArrayList<EnglishWord>();
		
		for (int id : randomIds) {
			EnglishWord w = wordDatabase.getWordById(id);
			randomWords.add(w);
		}

		if (randomWords != null && !randomWords.isEmpty()) {
			ListView lv = (ListView) findViewById(R.id.query_result);
			WordListAdapter adapter = new WordListAdapter(
					getApplicationContext(), randomWords,
					R.layout.wordlist_item);
			lv.setAdapter(adapter);
			lv.setOnItemClickListener(new OpenWordDetailListenerTwo(this));
		} else {
			Toast.makeText(getApplicationContext(), R.string.no_result,
					Toast.LENGTH_SHORT).show();
		}
	}

	private TextView tabFirst, tabSecond, tabThird , tabFourth;

	/**
	 * Each tab label gets a TabSwitchListener carrying its page index 0 to 3; these indexes must
	 * stay in line with the order of pageViews in setupViewPager.
	 */
	private void bindTabClicks() {
		tabFirst = (TextView) findViewById(R.id.menu_index1);
		tabSecond = (TextView) findViewById(R.id.menu_index2);
		tabThird = (TextView) findViewById(R.id.menu_index3);
		tabFourth = (TextView) findViewById(R.id.menu_index4);

		tabFirst.setOnClickListener(new TabSwitchListener(this, 0));

		tabSecond.setOnClickListener(new TabSwitchListener(this, 1));

		tabThird.setOnClickListener(new TabSwitchListener(this, 2));

		tabFourth.setOnClickListener(new TabSwitchListener(this, 3));
	}

	@SuppressLint("InflateParams")
	private void setupViewPager() {
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		pageViews = new ArrayList();
		LayoutInflater inflater = getLayoutInflater();
		pageViews.add(inflater.inflate(R.layout.tab_index, null));
		pageViews.add(inflater.inflate(R.layout.tab_index2, null));
		pageViews.add(inflater.inflate(R.layout.tab_index1, null));
		pageViews.add(inflater.inflate(R.layout.tab_index4, null));
		viewPager.setAdapter(new TabPagerAdapter(this, pageViews));
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
	}

	@SuppressLint("InflateParams")
	private void setupIndicator() {
		indicatorImage = (ImageView) findViewById(R.id.tab_index);
		indicatorWidth = BitmapFactory.decodeResource(getResources(),
				R.drawable.tab_index).getWidth();

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		indicatorOffset = (dm.widthPixels / AppConfig.TAB_COUNT - indicatorWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(indicatorOffset, 0);
		indicatorImage.setImageMatrix(matrix);
	}

	/**
	 * Branches on the number of stored words. At 0 it copies the raw database into english.db,
	 * starts the service and sleeps 3.1 s. At or below BASE_WORD_COUNT it saves the favourites,
	 * recopies the file, re-inserts them, starts the service and sleeps 4.1 s. Above that it runs
	 * the one-time favourites migration and starts StartupTask plus the service once per process.
	 * The sleeps block whichever thread calls this method.
	 */
	final void initDatabaseAndService() {

		if (AppStateUtil.isInitDisabled(getApplicationContext())) {
			return;
		}

		try {

			final CollectDao collectDao = new CollectDao(getApplicationContext());
			
			// 为了方面升级，这里将已有的db数据进行保存
			long dbCount = collectDao.getWordCount();

			if (dbCount == 0) {
				// 第一次安装，数据库为空
				// 没有解压过，从db文件解压到android数据库中，后续将不再解压
				collectDao.close();
				FileCopyUtil.copyRawFile(getApplicationContext(),R.raw.english, "english.db");
				Intent i = new Intent("com.my.english.service.EnglishService");
				startService(i);
				// The pause is a fixed delay; nothing here waits on a signal from the service.
				Thread.sleep(3100L);
			} else if (dbCount <= AppConfig.BASE_WORD_COUNT) {
				// 解压过，解压到补丁
				
				// 保存已下载的词库数据
				List<EnglishWord>  words = collectDao.getCollectWords();
				collectDao.close();

				FileCopyUtil.copyRawFile(getApplicationContext(),R.raw.english, "english.db");

				CollectDao newDao = new CollectDao(getApplicationContext());
				
				for (EnglishWord w : words) {
					newDao.addWord(w);
				}

				newDao.close();

				Intent i = new Intent("com.my.english.service.EnglishService");
				startService(i);

				Thread.sleep(4100L);
			} else {
				// android数据库下载并更新过，使用已安装好的数据库文件

				// 搜藏表数据迁移
				SharedPreferences sp = getApplicationContext()
						.getSharedPreferences("english", Context.MODE_PRIVATE);
				// The "hasAdd" flag in the "english" preferences limits migrateCollect to one
				// successful run. The flag is committed only after the migration returns, so a
				// throw leaves it false and the migration is tried again on the next call.
				boolean hasAdd = sp.getBoolean("hasAdd", false);
				if (!hasAdd) {
					FileCopyUtil.migrateCollect(collectDao);
					sp.edit().putBoolean("hasAdd", true).commit();
				}
				collectDao.close();// 关闭数据库
				if (!startedInit) {
					// StartupTask reads the activity through a static field, so it has to be
					// assigned before the thread starts.
					StartupTask.activity = this;
					Thread initThread = new Thread(new StartupTask());
					initThread.start();
					startedInit = true;
					Intent i = new Intent("com.my.english.service.EnglishService");
					startService(i);
				}

			}
		} catch (Throwable e) {

		}
	}

	/**
	 * 刷新搜藏数据
	 */
	public void refreshCollect() {
		try {
			b.a(this, "collectQuery");

			if (wordDatabase == null || !wordDatabase.isOpen()) {
				wordDatabase = CollectDaoProvider.open(getApplicationContext());
			}
	
			ListView lv = (ListView) findViewById(R.id.collect_result);
	
			List<EnglishWord> words = wordDatabase.getCollectWords();
			TextView tv = (TextView) findViewById(R.id.collect_title);
	
			if (words != null && !words.isEmpty()) {
				tv.setVisibility(View.GONE);
				if (collectAdapter == null) {
					collectAdapter = new CollectListAdapter(
							getApplicationContext(), words,
							R.layout.collectlist_item);
	
					lv.setAdapter(collectAdapter);
	
					lv.setOnItemClickListener(new OpenWordDetailListenerThree(
							this));
				} else {
					collectAdapter.updateData(words);
				}
			} else {
				tv.setVisibility(View.VISIBLE);
				tv.setText(R.string.collect_title_message);
				if (words.isEmpty() && collectAdapter != null) {
					collectAdapter.updateData(words);
				}
			}
		} catch (Throwable e) {
		}
	}

	/**
	 * 加入收藏夹，摇一摇查询时点击的加入收藏
	 * 
	 * @param view
	 */
	public void addCollect(View view) {
		b.a(this, "addCollect");
		if (wordDatabase == null) {
			wordDatabase = CollectDaoProvider.open(getApplicationContext());
		}
		// 查询结果组件的单词
		TextView tv = (TextView) view;
		EnglishWord w = (EnglishWord) tv.getTag();
		wordDatabase.addWord(w);
		Toast.makeText(getApplicationContext(), R.string.add_collect_message,
				Toast.LENGTH_SHORT).show();
		Map<String, String> map = new HashMap<String, String>();
		map.put("word", w.getWord());
		b.a(this, "shake_addCollect", map);
	}

	/**
	 * 加入收藏夹，输入查询时点击的加入收藏
	 * 
	 * @param view
	 */
	public void addTranslateCollect(View view) {
		b.a(this, "addTranslateCollect");
		if (wordDatabase == null) {
			wordDatabase = CollectDaoProvider.open(getApplicationContext());
		}

		// 保存查询后组件中保存的参数
		TextView desc = (TextView) findViewById(R.id.query_desc);

		TextView queryForm = (TextView) findViewById(R.id.jest_translate_input);

		TextView sound = (TextView) findViewById(R.id.en_sound);

		// 查询结果组件的单词
		String d = (String) desc.getTag();
		String s = (String) sound.getTag();

		EnglishWord w = new EnglishWord();
		w.setWord(queryForm.getText().toString());
		w.setDesc(d);
		w.setSound(PhoneticParser.parseSound(s));
		w.setExample(PhoneticParser.parseExample(s));

		wordDatabase.addWord(w);
		Toast.makeText(getApplicationContext(), R.string.add_collect_message,
				Toast.LENGTH_SHORT).show();

		Map<String, String> map = new HashMap<String, String>();
		map.put("word", w.getWord());
		b.a(this, "shake_addCollect", map);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature to run before setContentView, and every
		// findViewById below depends on the tabhost layout being set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tabhost);

		try {
			// 设置指示器动画、页卡切换监听
			if(ConfigUtil.isFeatureEnabled(getApplicationContext())){
				setupIndicator();
				bindTabClicks();
				setupViewPager();

				SharedPreferences sp = getSharedPreferences("english",
						Context.MODE_PRIVATE);
				EnglishWordApplication.mainActivity = this;
				// 初始化应用使用到的工具类
				RandomUtil.windowManager = getWindowManager();
				// The counter in the "english" preferences increases by one on each onCreate, e.g.
				// 0 on a fresh install becomes 1 and is committed at once.
				long runCount = sp.getLong("englishRunCount", 0L);
				runCount++;

				sp.edit().putLong("englishRunCount", runCount).commit();

				getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

				// 初始化讯飞语音
				String params = "appid=YOUR_APP_ID";
				// The speech SDK is initialised with this activity and the appid parameter string.
				SpeechUtility.createUtility(MainActivity.this, params);
			}
		} catch (Throwable e) {
		}
		try {
			// 处理数据库初始化，启用新线程
			progressDialog = ProgressDialog.show(MainActivity.this, "",
					getText(R.string.init_progress_text), true, false);

			AsyncInitTask initTask = new AsyncInitTask(this);
			initTask.execute(1000);

			SharedPreferences sp = getApplicationContext().getSharedPreferences("english",Context.MODE_PRIVATE);

			// The first launch only sets the "hasInit" flag; the banner is added from the second
			// onCreate onward.
			boolean hasInit = sp.getBoolean("hasInit", false);
			if (!hasInit) {
				sp.edit().putBoolean("hasInit", true).commit();
			} else {
				//添加无界游戏广告
				addWoodgameBanner(getApplicationContext());
			}
		} catch (Throwable e) {
			// If showing the dialog or starting the task throws, initialisation runs directly on
			// this thread, but only when AppStateUtil allows it.
			if (AppStateUtil.canInitDirectly(getApplicationContext())) {
				initDatabaseAndService();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (wordDatabase != null) {
			CollectDaoProvider.release();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean handled = false;
		// Two back presses within 2000 ms exit. For example, a press at t shows the toast, a press
		// at t + 1.5 s finishes and ends the process, and a press at t + 2.5 s would warn again.
		// System.exit also clears the static startedInit.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {  
	            Toast.makeText(getApplicationContext(), R.string.double_exit_message, Toast.LENGTH_SHORT).show();  
	            lastBackPressTime = System.currentTimeMillis();  
	        } else {  
	        	b.d(getApplicationContext());
	            finish();  
	            System.exit(0);
	        }
			handled = true; 
		} else{
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item id, including ids not listed in the switch.
		super.onOptionsItemSelected(item);
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.daliy_sentence:
			Intent dailySentenceIntent = new Intent(this,DailySentenceActivity.class);
			startActivity(dailySentenceIntent);
			break;
		case R.id.wood_game:
			Intent gameIntent = new Intent(this,WoodgameMainActivity.class);
			startActivity(gameIntent);
			break;
		case R.id.voice_robot:
			Intent robotIntent = new Intent(this,RobotActivity.class);
			startActivity(robotIntent);
			break;
		case R.id.setting:
			Intent settingIntent = new Intent(this, SettingActivity.class);
			startActivity(settingIntent);
			break;
		}
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		b.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		b.b(this);
	}

	/**
	 * Speaks the input text, a period, then the query_desc tag text. A null tag throws on
	 * toString, and the catch then skips speech.
	 */
	public void playEn(View view) {
		// 点击播放语音
		if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
			NetworkUtil.showNetworkDialog(this);
		} else {
			try {
				EditText queryForm = (EditText) findViewById(R.id.jest_translate_input);
				TextView queryFormTts = (TextView) findViewById(R.id.query_desc);
				if (queryForm != null && queryFormTts != null) {
					StringBuilder ttsWords = new StringBuilder();
					ttsWords.append(
							queryForm.getText().toString()).append(".").append(queryFormTts.getTag().toString());
					new TtsHelper().speakDefault(MainActivity.this, ttsWords.toString());
				}
			} catch (Throwable e) {

			}
		}

	}

	/**
	 * 查询单词
	 * 
	 * @param view
	 */
	public void query(View view) {
		// 隐藏键盘
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// getCurrentFocus can be null when nothing has focus; the catch absorbs that case.
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Throwable e) {

		}

		b.a(this, "query");
		if (wordDatabase == null || !wordDatabase.isOpen()) {
			wordDatabase = CollectDaoProvider.open(getApplicationContext());
		}

		ListView lv = (ListView) findViewById(R.id.query_result);
		EditText queryForm = (EditText) findViewById(R.id.query_form);
		String word = queryForm.getText().toString();

		Map<String, String> map = new HashMap<String, String>();
		map.put("word", word + "");
		b.a(this, "query", map);

		if (word != null && !"".equals(word.trim())) {
			List<EnglishWord> queryWords = wordDatabase.searchWords(word.trim());

			List<EnglishWord> queryDescWords = wordDatabase
					.searchDefinitions(word.trim());

			// Mutates the list returned by searchWords, so the DAO has to return a modifiable
			// list.
			queryWords.addAll(queryDescWords);

			if (queryWords != null && !queryWords.isEmpty()) {
				WordListAdapter adapter = new WordListAdapter(
						getApplicationContext(), queryWords,
						R.layout.wordlist_item);
				lv.setAdapter(adapter);
				lv.setOnItemClickListener(new OpenWordDetailListener(this));
			} else {

				if (NetworkUtil.isNetworkAvailable(getBaseContext())) {
					progressDialog = ProgressDialog.show(MainActivity.this, "",
							getText(R.string.init_progress_text_query), true,
							true);
					AsyncQueryTask queryTask = new AsyncQueryTask(this);
					queryTask.execute(word.trim());
				} else {
					Toast.makeText(getApplicationContext(),
							R.string.query_no_network_message,
							Toast.LENGTH_SHORT).show();
				}

			}
		} else {
			// 随机抽取5个单词
			randomQuery(view);
		}
	}

	/**
	 * 随机查询单词
	 * 
	 * @param view
	 */
	public void randomQuery(View view) {
		b.a(this, "randomQuery");
		Map<String, String> map = new HashMap<String, String>();
		map.put("word", "5");
		b.a(this, "randomQuery", map);
		loadRandomWords();
	}

	/**
	 * 摇一摇随机查询单词
	 * 
	 * @param view
	 */
	public void shakeQuery(View view) {
		b.a(this, "shakeQuery");
		Map<String, String> map = new HashMap<String, String>();
		map.put("word", "5");
		b.a(this, "shakeQuery", map);

		loadRandomWords();
	}

	// 显示关于
	public void showAboutActivity(View view) {
		// 关于
		Intent intent = new Intent(this, AboutActivity.class);
		startActivity(intent);
	}

	// 显示意见反馈
	public void showAdviceActivity(View view) {
		Intent intent = new Intent(this, AdviceActivity.class);
		startActivity(intent);
	}

	// 显示双语权威文化
	public void showBilingualArticle(View view) {
		// 双语文章
		Intent intent = new Intent(this, BilingualArticleActivity.class);
		startActivity(intent);
	}

	// 显示调侃
	public void showJest(View view) {
		Intent intent = new Intent(this, JestTextActivity.class);
		startActivity(intent);
	}

	// 显示听力测试
	public void showListenActivity(View view) {
		// 听力测试
		Intent intent = new Intent(this, ListeningActivity.class);
		startActivity(intent);
	}

	// 显示更多
	public void showMoreActivity(View view) {
		Intent intent = new Intent(this, MoreActivity.class);
		startActivity(intent);
	}

	// 显示在线查询
	public void showOnlineEnglishDict(View view) {
		// 在线查询
		Intent intent = new Intent(this, OnlineEnglishDictActivity.class);
		startActivity(intent);
	}

	// 显示机器人
	public void showRobotActivity(View view) {
		// 机器人
		Intent intent = new Intent(this, RobotActivity.class);
		startActivity(intent);
	}

	// 显示设置
	public void showSettings(View view) {
		Intent intent = new Intent(this, FragmentPreferences.class);
		startActivity(intent);
	}

	// 显示语音听写
	public void showSpeechRecognition(View view) {
		// 语音听写
		Intent intent = new Intent(this, SpeechRecognitionActivity.class);
		startActivity(intent);
	}

	// 显示九大关口
	public void showSpokenEnglishActivity(View view) {
		// 口语九大关口
		Intent intent = new Intent(this, SpokenEnglishActivity.class);
		startActivity(intent);
	}

	// 显示零散阅读跳转到零散阅读
	public void showWaywardReadActivity(View view) {
		// 零散阅读
		Intent intent = new Intent(this, WaywardReadActivity.class);
		startActivity(intent);
	}
	
	// 显示词汇大战
	public void showWoodgameMainActivity(View view){
		Intent intent = new Intent(this, WoodgameMainActivity.class);
		startActivity(intent);
	}

	/**
	 * 显示写作素材
	 * @param view
	 */
	public void showzuowen(View view){
		Intent intent = new Intent(this, SubjectAcitivity.class);
		startActivity(intent);
	}

	/**
	 * 翻译查询，网络模式
	 * 
	 * @param view
	 */
	public void translateQuery(View view) {
		// 隐藏键盘
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Throwable e) {

		}

		if (!AppStateUtil.isTranslateEnabled(getApplicationContext())) {
			return;
		}

		// 网络状态异常
		if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
			b.a(this, "translateQuery_NetworkConnected_not");
			NetworkUtil.showNetworkDialog(this);
			return;
		}else{
			b.a(this, "translateQuery");
		}
		
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())){
			Toast.makeText(getApplicationContext(),R.string.network_error_message, Toast.LENGTH_SHORT)
					.show();
			return;
		}

		EditText queryFormText = (EditText) findViewById(R.id.jest_translate_input);

		String queryFormWord = queryFormText.getText().toString();

		if (queryFormWord == null || "".equals(queryFormWord.trim())) {
			Toast.makeText(getApplicationContext(),
					R.string.query_form_null_message, Toast.LENGTH_SHORT).show();
			return;
		}
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("word", queryFormWord + "");
		b.a(this, "translateQuery", map);

		// This local dialog shadows the field and goes only to ResultHandler, together with the
		// two result views.
		final ProgressDialog progressDialog = ProgressDialog.show(
				MainActivity.this, "",
				getText(R.string.init_progress_text_query), true, true);
		
		final TextView translateResult = (TextView) findViewById(R.id.query_translate);
		translateResult.setVisibility(View.VISIBLE);
		
		final TextView queryDesc = (TextView) findViewById(R.id.query_desc);
		final TextView enSound = (TextView) findViewById(R.id.en_sound);
		final ResultHandler handler = new ResultHandler(progressDialog,queryDesc, enSound);
		
		final TranslateTask translate = new TranslateTask(queryFormWord,handler);
		new Thread(translate).start();
		
		Drawable drawable = this.getResources().getDrawable(R.drawable.speech_list);
		// setCompoundDrawables uses the drawable's own bounds, so they are set to 50 × 50 px
		// first; without bounds the icon would not show.
		drawable.setBounds(0, 0, 50, 50);
		queryDesc.setCompoundDrawables(null, null, drawable, null);
	}
}
