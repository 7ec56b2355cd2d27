/*
 * Hosts the game as a local HTML page in a WebView, and adds launch counting, an optional bottom
 * banner and a double-press back exit. onCreate sets the layout and reads the launch count from
 * the "game" SharedPreferences. It adds the banner from the third launch on, saves the incremented
 * count, and then builds the WebView with that new count. The WebView runs JavaScript, loads
 * index.html from assets and exposes a JsBridge to page scripts as jsInterface; onDestroy detaches
 * and destroys it. onPause and onResume each pass this activity to a method of b.
 */
package com.dalnolin.game.my.woodgame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.my.english.base.BaseActivity4HideIcon;
import com.umeng.a.b;
import com.dalnolin.game.my.woodgame.js.JsBridge;
import com.dalnolin.game.my.woodgame.util.AdBannerHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页面
 */
public class WoodgameMainActivity extends BaseActivity4HideIcon {

    // webview用来显示网页
    private WebView webView;

    // 点击两次回退计时
    private long lastBackPressTime = 0;

    /**
     * 初始化WebView，使用WebView中的javascript
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView(long runCount) {

        // 读取webview控件，用来显示网页
        this.webView = (WebView) this.findViewById(R.id.webView);

        // 获取WebView设置对象，用来配置WebView
        WebSettings webSettings = webView.getSettings();

        // 允许使用Javascript
        webSettings.setJavaScriptEnabled(true);

        // 允许访问本地文件
        webSettings.setAllowFileAccess(true);

        // 支持缩放
        webSettings.setBuiltInZoomControls(true);

        // 使用webview打开assets目录下的游戏主页面
        webView.loadUrl("file:///android_asset/" + "index.html");

        // WebViewClient帮助WebView去处理一些页面控制和请求通知
        webView.setWebViewClient(new GameWebViewClient(this));

        // addJavascriptInterface()方法，让Android程序和Javascript进行互相调用,
        // 这里将JsBridge类的实例对象，作为“jsInterface”对象提供给javascript使用
        webView.addJavascriptInterface(new JsBridge(
                getApplicationContext(), webView), "jsInterface");

        // 允许javascript打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 保持屏幕常亮
        try {
            // Both the window flag and the b.a call sit inside the try, so a Throwable from either
            // is swallowed and never stops initialization.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // u-meng-system
            Map<String, String> param = new HashMap<String, String>();
            // The count is turned into a string by concatenation, so a runCount of 3 is sent as
            // "3".
            param.put("runCount", "" + runCount);
            b.a(this, "woodgame", param);
        } catch (Throwable t) {
            // 即使出现异常也不影响程序正常使用
        }
    }

    /**
     * 动态添加广告，广告条位于底部
     */
    private void showAdBanner(Context context) {
        // The holder fills the width, wraps its height and goes in through addContentView, so it
        // is layered on top of the activity_woodgame layout rather than placed inside it.
        RelativeLayout adHolder = new RelativeLayout(context);
        RelativeLayout.LayoutParams holderParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only the ad's own params carry the bottom rule; the holder params have no alignment
        // rule.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        adHolder.addView(AdBannerHelper.createAdView(context), adParams);
        this.addContentView(adHolder, holderParams);
    }

    /**
     * 系统创建时调用
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // 调用父类的实现
        super.onCreate(savedInstanceState);

        // 读取布局文件，作为activity显示的内容
        this.setContentView(R.layout.activity_woodgame);

        // 获取一个偏好参数访问器，用来存储数据
        SharedPreferences sp = this.getSharedPreferences("game", Context.MODE_PRIVATE);
        // Defaults to 0 on the first launch. Trace: launch 1 reads 0 (no banner, saves 1), launch
        // 2 reads 1 (no banner, saves 2), launch 3 reads 2 and shows the banner.
        long runCount = sp.getLong("runCount", 0);
        // The banner check uses the value read before the increment below.
        if (runCount > 1) {
            // 显示广告条
            showAdBanner(this);
        }

        // 累计程序运行次数，每当程序运行时将总数加1并且保存起来
        sp.edit().putLong("runCount", ++runCount).commit();

        // 初始化WebView组件
        this.initWebView(runCount);
    }

    /**
     * 系统销毁时隐藏webview
     */
    @Override
    protected void onDestroy() {
        // The view is hidden, taken out of the layout and destroyed, and any Throwable is
        // swallowed so teardown always completes.
        super.onDestroy();
        // Runs after super.onDestroy; if getParent returns null, the cast leads to an exception
        // that the catch absorbs.
        try {
            // webView stays null if the activity is destroyed before initWebView has assigned it.
            if(this.webView != null) {
                this.webView.setVisibility(View.GONE);
                ((ViewGroup) this.webView.getParent()).removeView(this.webView);
                this.webView.destroy();
            }
        } catch (Throwable t) {
            // 防止出现异常，同时也必须注意该处的处理不能影响程序正常运行
        }
    }

    /**
     * 处理点击两次Back键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 监视返回键，按两次才能关闭程序
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {

            // 以两秒钟为区间，每当第一次点击返回键时显示一次提示文字
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                // 显示提示信息
                Toast.makeText(this, R.string.info_finish, Toast.LENGTH_SHORT).show();
                // The timestamp is only updated on the toast branch, so a press more than 2000 ms
                // after the last toast starts a new window. Example: a toast at 10000 ms followed
                // by a press at 11500 ms gives a gap of 1500, which finishes the activity.
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // 关闭该活动界面，退出该应用
                this.finish();
            }

            // 强制将消息处理标识为true，字面上看不会再将这条消息传递给下一层去处理
            return true;
        }

        // Other keys, and back-key events whose action is not ACTION_DOWN, get the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * onPause and onResume are a pair; each calls its super first, then a method of b with this
     * activity.
     */
    @Override
    public void onPause() {
        super.onPause();

        // u-meng-system
        b.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // u-meng-system
        b.b(this);
    }
}
