/*
 * Hosts a Compose row inside the developer options layout, and the row's button opens
 * FsNewsTestArticleActivity. The ComposeView is found in the activity's views and given content
 * wrapped in LsTheme. Nothing is saved, so inOnPause does nothing.
 */
package eu.ralravik.developer.options.plugin

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.developer.options.R
import eu.ralravik.developer.options.activity.FsNewsTestArticleActivity

class FlashscoreNewsArticlePlugin : DebugModePlugin {
    override fun inOnCreate(activity: Activity) {
        val articleSwitch = activity.findViewById<ComposeView>(R.id.fsnews_article_compose)
        articleSwitch.setContent {
            LsTheme {
                // The lambda captures the activity, so the row itself needs no Context to
                // navigate.
                FsNewsArticleRow(
                    navigateToFsNewsArticleTestPage = {
                        activity.startActivity(
                            Intent(
                                activity,
                                FsNewsTestArticleActivity::class.java
                            )
                        )
                    }
                )
            }
        }
    }

    override fun inOnPause(activity: Activity) {
    }
}
