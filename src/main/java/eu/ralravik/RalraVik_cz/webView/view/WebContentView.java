/*
 * View contract for web content, bound to String data and a WebViewContentListener, with state
 * save and restore, back navigation, reload and a back check.
 */
package eu.ralravik.RalraVik_cz.webView.view;

import android.os.Bundle;

import eu.ralravik.javalib.mvp.View;

public interface WebContentView extends View<String, WebViewContentListener> {

    void onSaveState(Bundle outState);

    void onRestoreState(Bundle inState);

    void goBack();

    void reloadWebView();

    boolean canGoBack();

}
