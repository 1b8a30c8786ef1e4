/*
 * Opens the address given in the "url" extra in a WebView, with JavaScript and DOM storage turned
 * on. The page title is shown above the page after each page load finishes. The back key first
 * steps back through the page history and closes the screen only when there is none; the back icon
 * always closes the screen.
 */
package com.selvilia.gardenize.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityWebviewBinding;
import com.selvilia.gardenize.viewmodels.IViewModel;
import com.sydalio.android.$InternalALPlugin;

/**
 * Shows the web page of the "url" extra (help pages, links of notifications, feeds and suppliers)
 * with the page's title above it. Back walks the page history first.
 */
public class WebViewActivity extends BaseMVVMActivity<ActivityWebviewBinding, IViewModel> {

    public static final String EXTRA_URL = "url";

    @Override
    public int provideLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public IViewModel provideViewModel() {
        // No view model is used; the screen works only through the binding.
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = getBinding().webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished navigation, so the title follows links opened inside
                // the page.
                getBinding().tvTitle.setText(view.getTitle());
            }
        });
        getBinding().imageBack.setOnClickListener(v -> finish());
        // Enabled from the start, so it handles every back press while this activity is active.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty extra leaves the WebView blank instead of loading anything.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
