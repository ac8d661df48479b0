/*
 * Builds the view for each dialog type the dialog manager requests. Help-screen types get a
 * HelpScreenView with their own layout and HelpScreen.Type. Some of them also have the bottom
 * layout's column weight tuned by the news feature flag, and every help screen is hidden while
 * split screen is active. Loading, network-error and new-feature types return their views straight
 * away, and USER_TERMS_ACCEPT yields null. Help screens that reach the end of create get the
 * type's hide listener attached to its skip button, when both exist.
 */
package eu.ralravik.RalraVik_cz.view.dialog

import android.content.Context
import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import eu.ralravik.RalraVik_cz.HelpScreen
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.dialog.type.DialogView
import eu.ralravik.RalraVik_cz.view.dialog.type.HelpScreenView
import eu.ralravik.RalraVik_cz.view.dialog.type.LoadingFrameView
import eu.ralravik.RalraVik_cz.view.dialog.type.NetworkErrorDialogView
import eu.ralravik.RalraVik_cz.view.promo.features.NewFeaturePromoFactory
import eu.ralravik.core.config.Config

class DialogTypeFactory(private val useSplitScreen: () -> Boolean,
                        private val config: Config,
                        private val newFeaturePromoFactory: NewFeaturePromoFactory) {
    /**
     * Sets the horizontal weight of the view with id right inside bottom_layout. It uses
     * visibleWeight when the news flag is on and hiddenWeight otherwise, so HELP_SCREEN gets 2
     * with news and 1 without. Cloning the current constraints first keeps the rest of the layout
     * unchanged. Views without bottom_layout are left as they are.
     */
    private fun DialogView.adjustConstraintWeight(visibleWeight: Int, hiddenWeight: Int) {
        val newsWeight = if (config.features.flashscoreNewsEnabled.get()) visibleWeight else hiddenWeight

        val bottomLayout = findViewById<ConstraintLayout>(R.id.bottom_layout)
                ?: return
        ConstraintSet().apply {
            clone(bottomLayout)
            setHorizontalWeight(R.id.right, newsWeight.toFloat())
            applyTo(bottomLayout)
        }
    }

    fun create(type: DialogManager.Types, context: Context): DialogView? {
        val dialogView = when (type) {
            DialogManager.Types.HELP_SCREEN -> HelpScreenView(context, R.layout.help_screen_content_with_myteams_layout, HelpScreen.Type.MAIN)
                    .apply {
                        adjustConstraintWeight(2, 1)
                        hideHelpScreenInSplitScreen(this)
                    }
            DialogManager.Types.HELP_SCREEN_EVENT_LIST -> HelpScreenView(context, R.layout.help_screen_event_list, HelpScreen.Type.EVENT_LIST)
                    .apply {
                        adjustConstraintWeight(4, 3)
                        hideHelpScreenInSplitScreen(this)
                    }
            DialogManager.Types.HELP_SCREEN_DETAIL -> HelpScreenView(context, R.layout.help_screen_detail_content_layout, HelpScreen.Type.DETAIL)
                    .apply { hideHelpScreenInSplitScreen(this) }
            DialogManager.Types.HELP_SCREEN_MY_FS -> HelpScreenView(context, R.layout.help_screen_my_fs, HelpScreen.Type.MY_FS)
                    .apply { hideHelpScreenInSplitScreen(this) }
            DialogManager.Types.HELP_SCREEN_MY_FS_WITHOUT_NEWS -> HelpScreenView(context, R.layout.help_screen_myfs_no_news, HelpScreen.Type.MY_FS_WITHOUT_NEWS)
                    .apply { hideHelpScreenInSplitScreen(this) }
            // These branches return from create directly, so they never reach the skip-button
            // wiring below.
            DialogManager.Types.LOADING -> return LoadingFrameView(context)
            DialogManager.Types.NETWORK_ERROR -> return NetworkErrorDialogView(context)
            DialogManager.Types.HELP_SCREEN_NEW_FEATURE -> return newFeaturePromoFactory.createDialogView()
            DialogManager.Types.USER_TERMS_ACCEPT -> return null
        }

        // The skip button is looked up only when the type has a listener, and a view without that
        // button is skipped silently.
        type.hideDialogButtonListener?.let { listener ->
            val button = dialogView.findViewById<Button>(type.skipButtonId)
            button?.setOnClickListener(listener)
        }

        return dialogView
    }

    /**
     * GONE also frees the view's layout space. useSplitScreen is evaluated on every call, so the
     * current split-screen state decides.
     */
    fun hideHelpScreenInSplitScreen(dialogView: DialogView) {
        if (useSplitScreen()) dialogView.setVisibility(View.GONE)
    }
}
