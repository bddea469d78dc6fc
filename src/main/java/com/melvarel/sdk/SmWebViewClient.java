/*
 * WebView client for SMViewActivity. On each loaded resource it enables the back and forward
 * navigation actions only when the web view's history allows them. URL loading stays with
 * WebView's default handling.
 */
package com.melvarel.sdk;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import es.valrelor.juegosonce.mobile.R;

public final class SmWebViewClient extends WebViewClient
{
    public final SMViewActivity activity;

    public SmWebViewClient(SMViewActivity paramSMViewActivity, SMViewActivity paramApplicationContext)
    {
        super();
        activity = paramSMViewActivity;
    }

    @Override
    public final void onLoadResource(WebView webView, String url)
    {
        if (activity.webView != null)
        {
            activity.setActionEnabled(R.id.sm_action_navigation_back, activity.webView.canGoBack());
            activity.setActionEnabled(R.id.sm_action_navigation_forward, activity.webView.canGoForward());
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        // The URL string is built but not used, and the request is not inspected.
        request.getUrl().toString();

        SdkManager sdkManager = SdkManager.instance;

        // The default implementation returns false, so the WebView loads the URL itself.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
