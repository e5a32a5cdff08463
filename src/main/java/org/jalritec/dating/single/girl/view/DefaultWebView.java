/*
 * Defines a WebView subclass that applies one fixed set of settings whichever constructor builds
 * it. Its nested client keeps every navigation inside the view and records the URL of each
 * finished page through SharedPreferencesManager under the key "url".
 */
package org.jalritec.dating.single.girl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jalritec.dating.single.girl.utils.managers.SharedPreferencesManager;

public class DefaultWebView extends WebView {

    public DefaultWebView(Context context) {
        super(context);
        // Every constructor calls initSettings, so views created in code and views inflated from
        // XML behave the same.
        initSettings();
    }

    public DefaultWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public DefaultWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    public DefaultWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initSettings(){
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        // JavaScript, DOM storage and the database are enabled; file and content URLs may load,
        // but scripts in file URLs cannot reach other origins or other files.
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setAllowFileAccess(true);
        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setAppCacheEnabled(true);
        this.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Wide viewport with overview mode lays pages out at their declared width and starts them
        // zoomed out to fit the screen.
        this.getSettings().setLoadWithOverviewMode(true);
        this.getSettings().setBuiltInZoomControls(false);
        this.getSettings().setDatabaseEnabled(true);
        this.getSettings().setAllowContentAccess(true);
        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setLoadsImagesAutomatically(true);
        this.getSettings().setAllowFileAccessFromFileURLs(false);
    }

    public static class Client extends WebViewClient {
        private SharedPreferencesManager sharedPreferencesManager;

        public Client(SharedPreferencesManager sharedPreferencesManager){
            this.sharedPreferencesManager = sharedPreferencesManager;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url){
            super.onPageFinished(view, url);

            // "about:blank" is not remembered as the last page
            if (!url.equals("about:blank")) {
                // With no manager supplied, pages load as usual and nothing is saved.
                if (sharedPreferencesManager != null) {
                    sharedPreferencesManager.saveContent("url",
                            url);
                }
            }
        }
    }
}
