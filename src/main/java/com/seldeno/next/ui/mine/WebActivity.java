/*
 * Shows one web page in a WebView and keeps the view hidden behind a LoadingTip until that page
 * finishes. initData binds the views, puts the tip in its loading state, and configures the
 * WebView through initWebView and configureWebSettings before loading a fixed URL. The chrome
 * client drives the progress bar. The view client swaps the tip for the page in onPageFinished.
 * onDestroy detaches both clients and destroys the WebView before the base class tears down, and
 * the back row closes the screen with a transition where the platform allows it.
 */
package com.seldeno.next.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.common.commonwidget.LoadingTip;
import com.seldeno.next.ui.R;

public class WebActivity extends BaseActivity implements View.OnClickListener {
    private WebView webView;
    private ProgressBar progressBar;
    private LoadingTip loadingTip;
    @Override
    public void initView() {
    }


    @Override
    public void onClick(View v) {
        // R.id.ro is the back RelativeLayout that initData binds to this listener.
        if (v.getId() == R.id.ro) {
            // finishAfterTransition exists only from API 21, so older devices fall back to a plain
            // finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }

    }

    /**
     * Set once in initData and then handed to loadUrl.
     */
    private String url;

    private void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // Clients are detached and JavaScript is turned off before destroy, so page callbacks stop
        // reaching progressBar and loadingTip while the view is torn down.
        if (webView != null) {
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.clearHistory();
            webView.clearCache(true);
            webView.destroy();
        }
        // Cleared so the field no longer refers to a destroyed WebView after this point.
        webView = null;
        super.onDestroy();
    }

    @Override
    public void initData() {
        TextView titleText = findViewById(R.id.navigation_title);
        RelativeLayout backLayout = findViewById(R.id.ro);

        backLayout.setOnClickListener(this);
        loadingTip = findViewById(R.id.zt);
        progressBar = findViewById(R.id.zr);
        webView = findViewById(R.id.zs);

        // Stays hidden until onPageFinished makes it visible, so only the loading tip shows during
        // the first load.
        webView.setVisibility(View.GONE);
        loadingTip.setLoadingTip(LoadingTip.Status.loading);

        // Settings and clients must be in place before loadUrl; otherwise the first load would run
        // with default settings and without the progress and finish callbacks.
        initWebView();
        url = "https://engine.tuiaaag.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID";
        titleText.setText(R.string.tiantian_chou_hongbao);

        loadUrl(url);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        setImmersionBarEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_ad;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarView(findViewById(R.id.e6));
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

    public void configureWebSettings() {
        WebSettings webSettings = webView.getSettings();
        // On API 19 and up, images load during page load. Below that, they stay off while loading,
        // and onPageFinished turns them on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件

        // With multiple windows enabled, window.open requests go to
        // WebChromeClient.onCreateWindow, which the chrome client below does not override.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);// HTML5的离线缓存为打开
        // 1024 * 1024 * 10 = 10,485,760 bytes, the initial application cache quota;
        // onReachedMaxAppCacheSize raises it on demand.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10); // HTML5的离线缓存大小
        // 应用可以有数据库
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 启用地理定位
        webSettings.setGeolocationEnabled(true);
        // A wide viewport together with overview mode lays the page out at its viewport width and
        // zooms out so the page fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
    }

    private void initWebView() {
        configureWebSettings();
        // #00000000 is fully transparent ARGB, so whatever is behind the WebView shows through
        // until content paints.
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden rather than filled, and onPageStarted shows it again
                // for the next load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
                // Each overflow grants twice the space requested; for example, a request for 12 MB
                // is answered with a 24 MB quota.
                quotaUpdater.updateQuota(requiredStorage * 2);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This pairs with configureWebSettings: devices below API 19 started with image
                // loading off, and it is switched on once the page completes.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                // Also hides the bar in case onProgressChanged never reported 100.
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                loadingTip.setLoadingTip(LoadingTip.Status.finish);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Refuse pages whose certificate cannot be verified
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // The URL is loaded into this same WebView, and the navigation reported as
                // handled, only when it is non-empty and the hit test result is null. Otherwise
                // the default decision applies.
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
}
