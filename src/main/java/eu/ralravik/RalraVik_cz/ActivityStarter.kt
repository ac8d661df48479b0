/*
 * Starts screens from a Context: external URIs through an ACTION_VIEW intent and in-app pages
 * through WebViewActivity, with intents built by a supplied or default IntentFactory.
 */
package eu.ralravik.RalraVik_cz

import android.content.Context
import android.content.Intent
import android.net.Uri

import eu.ralravik.RalraVik_cz.utils.intent.IntentFactory
import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity
import javax.inject.Inject

class ActivityStarter {
    private val intentFactory: IntentFactory

    constructor(intentFactory: IntentFactory) {
        this.intentFactory = intentFactory
    }

    @Inject constructor() {
        intentFactory = IntentFactory()
    }

    fun openLoginScreen(context: Context) {
    }

    fun openUriExternal(context: Context, uri: Uri) {
        val intent = intentFactory.make()
        intent.setData(uri)
        intent.setAction(Intent.ACTION_VIEW)
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException,
        // which reaches the caller.
        context.startActivity(intent)
    }

    fun openWebView(url: String, context: Context, showUrl: Boolean = true) {
        val intent = intentFactory.make(context, WebViewActivity::class.java)
        intent.putExtra("ARG_URL", url)
        intent.putExtra("ARG_SHOW_URL", showUrl)
        // FLAG_ACTIVITY_NEW_TASK lets this start work from a non-activity Context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
