/*
 * Loads the page named by the intent into an in-app WebView with JavaScript on, and puts the given
 * title in the title bar. Either extra may be missing, which leaves the layout's title or a blank
 * page. Back first walks the WebView's history and leaves the screen only when there is nothing to
 * go back to.
 */
package com.obtenex.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.util.UtilTools;

/**
 * Shows a web page inside the app: extras "url" (the page) and "title" (the title bar text).
 */
public class WebviewActivity extends BaseActivity {

    private TextView textTopTitle;
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        textTopTitle = findViewById(R.id.text_top_title);
        webView = findViewById(R.id.web_view);
        findViewById(R.id.text_top_regist).setVisibility(View.GONE);
        // Routes through onBackPressed, so the arrow also steps back through page history first.
        findViewById(R.id.img_title_backup).setOnClickListener(v -> onBackPressed());
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            textTopTitle.setText(title);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // links open in this view, not in an outside browser
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void bindView() {
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
