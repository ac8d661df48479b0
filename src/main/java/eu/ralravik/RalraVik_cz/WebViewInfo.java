/*
 * Shows the single URL from the launching intent's extras, stored under WEBVIEWINFO_ARG_URL, in a
 * WebView built in code.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import eu.ralravik.core.ui.extensions.ViewExtKt;

public class WebViewInfo extends Activity {

    public static final String WEBVIEWINFO_ARG_URL = "WEBVIEWINFO_ARG_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final WebView webView = new WebView(this);
        ViewExtKt.switchOffHWAccelerationForImpactedDevices(webView);
        setContentView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The client removes itself once the first page finishes, so later navigations no
                // longer pass through it.
                webView.setWebViewClient(null);
            }
        });
        // The intent must carry extras: getExtras() returns null when none were set.
        webView.loadUrl(getIntent().getExtras().getString(WEBVIEWINFO_ARG_URL));

    }
}
