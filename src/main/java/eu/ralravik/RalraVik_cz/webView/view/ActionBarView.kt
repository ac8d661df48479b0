/*
 * Draws an ActionBarModel onto two alternative action bar layouts and a progress bar taken from
 * the layout binding, and forwards their button clicks to an ActionBarListener. update stores the
 * latest title and URL, and the click handlers read them later, so share and menu clicks use
 * whatever the last update supplied. Progress is animated from the last value shown.
 */
package eu.ralravik.RalraVik_cz.webView.view

import android.view.View.GONE
import android.view.View.VISIBLE

import eu.ralravik.RalraVik_cz.databinding.ActivityNewsWebViewBinding
import eu.ralravik.RalraVik_cz.webView.ActionBarListener
import eu.ralravik.RalraVik_cz.webView.ActionBarModel
import eu.ralravik.javalib.mvp.View

class ActionBarView(
    private val activityHolder: ActivityNewsWebViewBinding,
    private val progressBarAnimator: ProgressBarAnimator
) : View<ActionBarModel, ActionBarListener> {

    /**
     * Empty until the first update, so a click before then passes empty strings to the listener.
     */
    private var title = ""
    private var url = ""
    /**
     * Start point of the next progress animation. It is reset to 0 when the bar is hidden, so the
     * next load animates from empty.
     */
    private var lastProgress = 0

    override fun setListener(listener: ActionBarListener) {
        activityHolder.webviewActionbarFs.closeButton.setOnClickListener {
            listener.onCloseButtonClick()
        }
        activityHolder.webviewActionbarNews.closeButton.setOnClickListener {
            listener.onCloseButtonClick()
        }
        activityHolder.webviewActionbarNews.shareButton.setOnClickListener {
            listener.onShareButtonClick(title, url)
        }
        activityHolder.webviewActionbarNews.menuButton.setOnClickListener {
            listener.onRightMenuButtonClick(activityHolder.webviewActionbarNews.menuButton, url)
        }
    }

    override fun update(data: ActionBarModel) {
        title = data.title
        url = data.url
        if (data.isProgressVisible) {
            activityHolder.webProgressBar.visibility = VISIBLE
            animateProgress(data.progress)
        } else {
            activityHolder.webProgressBar.visibility = GONE
            lastProgress = 0
        }
        // showUrl picks the layout. The news bar shows the title and URL, the other bar shows only
        // the title, and exactly one of them is visible.
        if (data.showUrl) {
            activityHolder.webviewActionbarNews.root.visibility = VISIBLE
            activityHolder.webviewActionbarFs.root.visibility = GONE
            activityHolder.webviewActionbarNews.newsTitleText.text = title
            activityHolder.webviewActionbarNews.newsUrlText.text = url
        } else {
            activityHolder.webviewActionbarNews.root.visibility = GONE
            activityHolder.webviewActionbarFs.root.visibility = VISIBLE
            activityHolder.webviewActionbarFs.newsTitleText.text = title
        }
    }

    private fun animateProgress(newProgress: Int) {
        // start new animation if there is a backward jump
        if (lastProgress > newProgress) lastProgress = 0
        // Example: after 80, an update of 30 resets the start, so the bar animates from 0 to 30
        // instead of shrinking from 80.
        progressBarAnimator.animate(activityHolder.webProgressBar, lastProgress, newProgress)
        lastProgress = newProgress
    }
}
