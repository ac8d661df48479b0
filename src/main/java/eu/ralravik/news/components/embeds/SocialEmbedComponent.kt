/*
 * Renders a loaded social embed's HTML inside an Android WebView hosted in Compose. The factory
 * builds and configures the WebView, loads model.html against model.baseUrl, and passes link
 * clicks to navigateToUrl instead of navigating inside the view. The update block reloads only
 * when a different model arrives. A DisposableEffect pins the item in its container and, on
 * disposal, destroys the WebView held in a local variable that the factory fills. If building the
 * WebView throws, the failure is logged and a blank View is shown instead.
 */
package eu.ralravik.news.components.embeds

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer.PinnedHandle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.ui.compose.logger.LocalLsLogger
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.embeds.SocialEmbedLoadedComponentModel

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SocialEmbedComponent(
    model: SocialEmbedLoadedComponentModel,
    navigateToUrl: (url: String) -> Unit,
    socialType: String,
    modifier: Modifier = Modifier
) {
    // Set by the factory so that onDispose can destroy the same WebView it created.
    var webView: WebView? = null

    // Pins the embed in the enclosing PinnableContainer, if there is one,
    // until the component leaves the composition.
    val pinnableContainer = LocalPinnableContainer.current
    DisposableEffect(Unit) {
        val pinnedHandle: PinnedHandle? = pinnableContainer?.pin()
        onDispose {
            // Destroying the WebView and clearing the reference releases its native resources once
            // the component leaves the composition.
            webView?.destroy()
            webView = null
            pinnedHandle?.release()
        }
    }

    val logger: Logger = LocalLsLogger.current
    Column(modifier = modifier) {
        BoxWithConstraints {
            val backgroundColor = LsTheme.colors.core.backgroundPrimary
            // The modifier sets the minimum height to two thirds of the available width, so a 360
            // dp wide box is at least 240 dp tall while the page loads; height changes animate
            // over 200 ms.
            AndroidView(
                factory = { context ->
                    try {
                        InvalidateWebView(context).apply {
                            webView = this
                            // The tag holds the loaded model so that update can tell whether the
                            // content must be reloaded.
                            tag = model
                            setBackgroundColor(backgroundColor.toArgb())
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            settings.loadWithOverviewMode = true
                            // With the wide viewport off, the page lays out at the view's own
                            // width rather than a desktop-sized one.
                            settings.useWideViewPort = false
                            settings.defaultTextEncodingName = "UTF-8"
                            webViewClient = object : WebViewClient() {
                                override fun shouldOverrideUrlLoading(
                                    view: WebView,
                                    url: String?
                                ): Boolean {
                                    if (url != null) {
                                        navigateToUrl(url)
                                    }
                                    // Returning true stops the WebView from loading any link
                                    // itself; a null URL is simply ignored.
                                    return true
                                }
                            }
                            isHorizontalScrollBarEnabled = false
                            isVerticalScrollBarEnabled = false
                            isScrollContainer = false
                            // Relative URLs in the embed HTML resolve against model.baseUrl; the
                            // history URL is left null.
                            loadDataWithBaseURL(
                                model.baseUrl,
                                model.html,
                                "text/html",
                                "utf-8",
                                null
                            )
                        }
                    } catch (e: Exception) {
                        logger.log(Level.WARNING) {
                            it.log("Could not initialize WebView in $socialType embed component.")
                            it.logExceptionNonFatal(e)
                        }
                        // The blank fallback lets composition continue, and update ignores it
                        // because it is not a WebView.
                        View(context)
                    }
                },
                update = { view ->
                    if (view is WebView && view.tag != model) {
                        view.tag = model
                        view.loadDataWithBaseURL(model.baseUrl, model.html, "text/html", "utf-8", null)
                    }
                },
                modifier = Modifier
                    .animateContentSize(animationSpec = tween(200))
                    .fillMaxWidth()
                    .heightIn(min = Dp(maxWidth.value * 0.666666666f))
            )
        }
    }
}
