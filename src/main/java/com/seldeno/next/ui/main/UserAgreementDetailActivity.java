/*
 * Shows one of three agreement pages in a WebView, chosen by the "code" extra, under a title that
 * matches it. initData binds the views and sets up the WebView before loading, and the back area
 * finishes the page. onDestroy stops and tears down the WebView before the base class runs its own
 * teardown.
 */
package com.seldeno.next.ui.main;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;

public class UserAgreementDetailActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;

    @Override
    public void initData() {
        TextView title = (TextView) findViewById(R.id.navigation_title);
        RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.ro);
        rlBack.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.zs);
        initWebView();

        // Code 1 loads the user agreement, 2 the privacy policy and 3 the member agreement. Any
        // other value, including the default 0 when the extra is missing, leaves the WebView empty
        // and the title as the layout sets it.
        int code = getIntent().getIntExtra("code", 0);
        if (code == 1) {
            title.setText(R.string.yonghufuwuxieyi);
            webView.loadUrl("https://docs.qq.com/doc/p/example-user-agreement");
        } else if (code == 2) {
            title.setText(R.string.yinsizhengce);
            webView.loadUrl("https://sites.google.com/view/example-privacy");

        } else if (code == 3) {
            title.setText(R.string.new_huiyuan_xieyi);
            webView.loadUrl("http://agreement.example/member.html");
        }

    }

    /**
     * Wide viewport together with overview mode fits the page to the screen width. Pinch zoom
     * works, but the on-screen zoom buttons are hidden.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);       //支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);

        webView.setWebViewClient(new WebViewClient() {
            // On API 21 and later, this changes the mixed-content mode to always allow. It does
            // not call a method on the handler.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
            }
        });
    }



    /**
     * Turns on the immersion bar for this page, so that initImmersionBar's status-bar setup
     * applies.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        setImmersionBarEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarView(findViewById(R.id.e6));
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

    @Override
    public void initView() {

    }


    /**
     * On API 21 and later, finishAfterTransition lets a shared-element exit transition play. Older
     * versions just finish.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ro) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

    /**
     * The WebView is stopped, its clients and JavaScript are detached, and it is destroyed before
     * super.onDestroy. The field is then cleared so nothing uses the destroyed view.
     */
    @Override
    public void onDestroy() {
        if (webView != null){
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.clearHistory();
            webView.clearCache(true);
            webView.destroy();
        }

        webView = null;
        super.onDestroy();

    }
}
