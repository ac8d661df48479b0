/*
 * Shadows WebView so a loaded URL is fetched over the host's network and its text and scripts are
 * handled. loadUrl resets the page, builds a fresh Rhino global object holding the registered
 * interfaces, posts onPageStarted, and fetches the page on a background thread. The fetch posts
 * its result to finish on the main looper. finish drops results of a superseded load, reports the
 * error, HTTP error or title, stores the page's stripped text, runs each script block, then
 * reports progress 100 and page finished. javascript: URLs and evaluateJavascript run in the
 * current window through run.
 */
package eu.ralravik.RalraVik_cz.dev;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's web engine for a WebView (Robolectric's own loads nothing): a URL that the app loads is fetched, and the
 * page's clients hear what Android's engine tells them (page started, title, progress, an HTTP or a load error, page
 * finished); the page's text is kept for the launcher to show. The page's scripts, and the app's javascript: URLs and
 * evaluated scripts, run in a script engine (Rhino, interpreted) whose global object is the page's window, holding the
 * app's JavaScript interfaces. No link is followed.
 */
@Implements(WebView.class)
public class HostWebView extends ShadowWebView {

    /**
     * Non-greedy with DOTALL, so each block is matched on its own and may span lines; a block with
     * only a src attribute, such as <script src="a.js"></script>, yields "" and runs nothing.
     */
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*>(.*?)</script>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

    @RealObject
    private WebView webView;
    /**
     * URL of the latest load; finish compares against it to drop results of earlier loads.
     */
    private String url;
    /**
     * Written on the main looper and read by textOf from whichever thread calls it, hence
     * volatile.
     */
    private volatile String text = "";
    /**
     * Insertion-ordered; a second interface under the same name replaces the first. Interfaces
     * reach a window only when loadUrl builds one, so one added after a load is seen from the next
     * load on.
     */
    private final Map<String, Object> interfaces = new LinkedHashMap<>();
    private ScriptableObject window;

    /** The text of the page that the web view shows ("" while none is loaded). */
    public static String textOf(WebView webView) {
        // Returns "" when the web view's shadow is not this class.
        return Shadow.<Object>extract(webView) instanceof HostWebView ? ((HostWebView) Shadow.extract(webView)).text : "";
    }

    @Implementation
    @Override
    protected void loadUrl(String url) {
        // A javascript: URL runs in the current page: no fetch, no reset and no client callbacks.
        if (url.startsWith("javascript:")) {
            run(url.substring("javascript:".length()));
            return;
        }
        super.loadUrl(url);
        this.url = url;
        // Cleared so textOf reports "" until this load's finish stores the new text.
        text = "";
        window = null;
        // enter binds a Rhino Context to this thread; the Context.exit in finally must pair with
        // it even when setup throws.
        Context cx = enter();
        try {
            window = cx.initStandardObjects();
            // Makes window refer to the global itself, so a script's window.x and a bare x are the
            // same property.
            window.put("window", window, window);
            interfaces.forEach((name, object) -> window.put(name, window, Context.javaToJS(object, window)));
        } finally {
            Context.exit();
        }
        Handler main = new Handler(Looper.getMainLooper());
        // Posted rather than called, so the client hears it after loadUrl returns; it is queued on
        // the main looper ahead of the fetch's result, which is posted later.
        main.post(() -> {
            if (getWebViewClient() != null) {
                getWebViewClient().onPageStarted(webView, url, null);
            }
        });
        new Thread(() -> {
            int status;
            String page;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                status = connection.getResponseCode();
                // Below 400 the body is the input stream, otherwise the error stream, which can be
                // null and then gives "". For example, a 404 reads the error body, but finish
                // takes its HTTP-error branch and never uses that page.
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    page = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                // Every IOException, whatever its cause, is reported as ERROR_CONNECT with the
                // exception's text as the description.
                main.post(() -> finish(url, WebViewClient.ERROR_CONNECT, e.toString(), null));
                return;
            }
            main.post(() -> finish(url, status, null, page));
        }, "host-web-view").start();
    }

    @Implementation
    @Override
    protected void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        interfaces.put(name, object);
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        // Calls super first so Robolectric's ShadowWebView still records the script and callback.
        super.evaluateJavascript(script, callback);
        Object result = run(script.startsWith("javascript:") ? script.substring("javascript:".length()) : script);
        if (callback != null) {
            // null and undefined become "null"; anything else goes through Context.toString, so
            // 1+1 gives "2" and 'a' gives a, unquoted.
            callback.onReceiveValue(result == null || result instanceof Undefined ? "null" : Context.toString(result));
        }
    }

    /** Runs a script in the page's window, as the page's engine does; a script's error is printed as a console shows it. */
    private Object run(String script) {
        if (window == null) {
            return null;
        }
        Context cx = enter();
        try {
            return cx.evaluateString(window, script, url, 1, null);
        } catch (RhinoException e) {
            // Only Rhino's own exceptions are caught and printed; any other exception propagates
            // to the caller.
            System.out.println("[web view] script error: " + e.getMessage());
            return null;
        } finally {
            Context.exit();
        }
    }

    private static Context enter() {
        Context cx = Context.enter();
        // Level -1 makes Rhino interpret scripts instead of compiling them to classes.
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    @Implementation
    @Override
    protected void reload() {
        super.reload();
        // Does nothing before the first load; otherwise repeats a full load of the last fetched
        // URL.
        if (url != null) {
            loadUrl(url);
        }
    }

    @SuppressWarnings("deprecation")
    private void finish(String url, int status, String error, String page) {
        // A page that started loading later replaced this one, so its result is dropped without
        // any callback.
        if (!url.equals(this.url)) {
            return;
        }
        WebViewClient client = getWebViewClient();
        if (error != null) {
            if (client != null) {
                client.onReceivedError(webView, status, error, url);
            }
        } else if (status >= 400) {
            if (client != null) {
                // No request is passed; the response carries only the status, with "error" as its
                // reason.
                client.onReceivedHttpError(webView, null, new android.webkit.WebResourceResponse(
                        "text/html", "utf-8", status, "error", null, null));
            }
        } else {
            Matcher title = TITLE.matcher(page);
            if (title.find() && getWebChromeClient() != null) {
                getWebChromeClient().onReceivedTitle(webView, title.group(1).trim());
            }
            // Title and script blocks are removed before the tags so their contents stay out of
            // the text. Entities are decoded last, with &amp; after &lt;, so "<title>T</title><p>a
            // &amp;lt; b</p>" becomes "a &lt; b", not "a < b".
            text = page.replaceAll("(?s)<title>.*?</title>", " ").replaceAll("(?s)<script.*?</script>", " ").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim()
                    .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
            Matcher script = SCRIPT.matcher(page);
            // Blocks run in page order in one shared window; a failing block is printed and the
            // rest still run.
            while (script.find()) {
                run(script.group(1));
            }
        }
        // Progress 100 and page finished are sent on every outcome, errors included.
        if (getWebChromeClient() != null) {
            getWebChromeClient().onProgressChanged(webView, 100);
        }
        if (client != null) {
            client.onPageFinished(webView, url);
        }
    }
}
