/*
 * Every ViewPump inflation passes through, and its result is returned unchanged. Only when the
 * inflated view is a WebView and ALInternal's debugMode flag is true is attachWebView posted to
 * the view's queue. The posted call runs after the code that inflated the view has finished.
 */
package com.sydalio.android;

import android.view.View;
import android.webkit.WebView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

/**
 * ViewPump interceptor that hands inflated WebViews to the SDK's JavaScript bridge when the
 * SydalioTranslateWebViews setting is on. The bridge is attached once the inflating code has run,
 * so that JavaScript is enabled by then.
 */
public class LayoutInterceptor implements Interceptor {
    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        final View view = result.view();
        if (view instanceof WebView && ALInternal.getInstance().debugMode) {
            view.post(() -> ALInternal.getInstance().attachWebView((WebView) view));
        }
        return result;
    }
}
