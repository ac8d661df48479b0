package eu.ralravik.RalraVik_cz.webView.view;

/**
 * Implemented by the Hilt component. Hilt_WebViewActivity casts its component to this type to
 * inject the WebViewActivity.
 */
public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
