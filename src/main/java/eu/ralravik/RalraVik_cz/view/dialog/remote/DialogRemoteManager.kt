/*
 * Shows a dialog described by a remote config string, limited by how often it may appear.
 * showIfNeeded parses the config into a model, cached until the string changes. It then checks the
 * stored last-show time and version and builds the dialog from the filled layout. When the go
 * button uses an image, the dialog is shown only after that image loads. showDialog stores the new
 * show time and version in DataStorage and tracks an analytics event, so the throttle survives app
 * restarts.
 */
package eu.ralravik.RalraVik_cz.view.dialog.remote

import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import eu.ralravik.RalraVik_cz.IntentFactory
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.SimpleDialogFactoryMaker
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.extensions.dpToPx
import eu.ralravik.javalib.storage.DataStorage
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.sharedlib.utils.time.TimeFactory
import javax.inject.Inject

class DialogRemoteManager(
    private val timeFactory: TimeFactory,
    private val config: Config,
    private val modelFactory: DialogRemoteModel.Factory,
    private val layoutHolderFactory: DialogRemoteLayoutHolder.Factory,
    private val layoutFiller: DialogRemoteLayoutFiller,
    private val dialogMaker: SimpleDialogFactoryMaker,
    private val intentFactory: IntentFactory,
    private val dataStorage: DataStorage,
    private val imageRequestBuilder: ImageRequest.Builder,
    private val analytics: Analytics,
) {
    /**
     * Cached parse of lastData. It is rebuilt only when the config string changes.
     */
    private var lastModel: DialogRemoteModel? = null
    private var lastData = ""
    /**
     * Both values are read once from storage at construction and kept in step with it by
     * showDialog.
     */
    private var timestampLastShowMs = dataStorage.getLong(PREFS_KEY_LAST_SHOW_MS)
    private var lastVersion: String = dataStorage.getString(PREFS_KEY_LAST_VERSION)
    /**
     * In-flight button-image request. While it is active, showIfNeeded builds no new dialog.
     */
    private var pendingGoButtonImage: Disposable? = null

    /**
     * Injection entry point that supplies default factories, a storage named PREFS_DIALOG_SUPPORT
     * and an image request builder bound to the context.
     */
    @Inject constructor(
        context: Context,
        timeFactory: TimeFactory,
        config: Config,
        dialogMaker: SimpleDialogFactoryMaker,
        analytics: Analytics
    ) : this(
        timeFactory,
        config,
        DialogRemoteModel.Factory(),
        DialogRemoteLayoutHolder.Factory(),
        DialogRemoteLayoutFiller(),
        dialogMaker,
        IntentFactory,
        eu.ralravik.RalraVik_cz.storage.DataStorage(PREFS_DIALOG_SUPPORT, context),
        ImageRequest.Builder(context),
        analytics
    )

    /**
     * Loads the go-button image. The dialog is shown, and the show recorded, only from onSuccess.
     */
    private fun loadGoButtonImage(
        model: DialogRemoteModel,
        dialogPair: Pair<AlertDialog, ConstraintLayout>,
        imageLoader: ImageLoader
    ) {
        pendingGoButtonImage = imageLoader.enqueue(
            imageRequestBuilder.data(model.buttonGotoImageUrl)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onSuccess(result: Drawable) {
                        // The image becomes the positive button's background, and the button is
                        // made visible.
                        val nb = dialogPair.second.findViewById<Button>(R.id.positive_button)
                        nb.background = result
                        nb.visibility = View.VISIBLE
                        // For example, buttonGotoImageWidthDp 120 sets the width to 120.dpToPx
                        // pixels. Reassigning the params makes the button request a new layout.
                        val params = nb.layoutParams
                        if (model.buttonGotoImageWidthDp > 0) {
                            params.width = model.buttonGotoImageWidthDp.dpToPx
                        }
                        if (model.buttonGotoImageHeightDp > 0) {
                            params.height = model.buttonGotoImageHeightDp.dpToPx
                        }
                        nb.layoutParams = params
                        showDialog(dialogPair.first, model)
                    }

                    override fun onError(error: Drawable?) {
                    }
                }).build()
        )
    }

    /**
     * Records the show time and version first, because these are what the throttle in showIfNeeded
     * compares against.
     */
    internal fun showDialog(dialog: AlertDialog, model: DialogRemoteModel) {
        timestampLastShowMs = timeFactory.currentTimeUTC().millisUTC
        dataStorage.putLong(PREFS_KEY_LAST_SHOW_MS, timestampLastShowMs)
        lastVersion = model.version
        dataStorage.putString(PREFS_KEY_LAST_VERSION, lastVersion)
        analytics.setEventParameter(AnalyticsEvent.Key.TYPE, model.type).trackEvent(AnalyticsEvent.Type.SOFT_DIALOG_SHOW)
        dialog.show()
    }

    @JvmOverloads
    fun showIfNeeded(
        context: Context,
        imageLoader: ImageLoader = Coil.imageLoader(context),
    ) {
        // An empty config string keeps the previously parsed model.
        val data = config.app.dialogRemote
        if (data.isNotEmpty() && data != lastData) {
            lastData = data
            lastModel = modelFactory.make(data)
        }
        val model = lastModel ?: return

        val now = timeFactory.currentTimeUTC()
        val timePassedFromLastShow = now.millisUTC - timestampLastShowMs
        // Example: showAgainAfterSec 3600 with 1,000,000 ms passed gives 1,000,000 < 3,600,000, so
        // with the same version the method returns. A changed version shows the dialog at once.
        if (timePassedFromLastShow < model.showAgainAfterSec * 1000L && model.version == lastVersion) {
            // we dont want show again so soon
            return
        }

        // Stops a second dialog being built while an earlier one is still waiting for its button
        // image.
        if (pendingGoButtonImage?.isDisposed == false) {
            return
        }

        val layout = layoutHolderFactory.make(context)
        layoutFiller.fill(layout, model)

        val hasGotoButtonImage = model.buttonGotoImageUrl.isNotEmpty()
        // A single space gives the positive button some text when only an image is set, so it can
        // carry the image. Null is passed when neither text nor image is set.
        val gotoText = when {
            model.buttonGotoText.isNotEmpty() -> model.buttonGotoText
            hasGotoButtonImage -> " "
            else -> null
        }
        val dm = dialogMaker
        val dialogPair = dm.make(
            context,
            null,
            null,
            gotoText,
            model.buttonCloseText.takeIf { it.isNotEmpty() },
            null,
            { dialog, which ->

                if (which == DialogInterface.BUTTON_POSITIVE && model.buttonGotoUrl.isNotEmpty()) {
                    // The URL opens only from the positive button, and only when one is
                    // configured.
                    context.startActivity(intentFactory.makeUrlIntent(model.buttonGotoUrl))
                }
                dialog.dismiss()
                // The positive button counts as CTA, and any other button counts as close.
                analytics.setEventParameter(AnalyticsEvent.Key.TYPE, model.type).trackEvent(
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        AnalyticsEvent.Type.SOFT_DIALOG_CTA
                    } else {
                        AnalyticsEvent.Type.SOFT_DIALOG_CLOSE
                    }
                )
            },
            listOf(layout.root)
        ).createWithLayout()

        // Hides the dialog's own message view, since the content comes from layout.root.
        dialogPair.second.findViewById<TextView>(R.id.messageTextView).visibility = View.GONE
        dialogPair.first.setCancelable(false) // each dialog must be clicked

        // Without an image URL, the dialog is shown at once.
        if (hasGotoButtonImage) {
            loadGoButtonImage(model, dialogPair, imageLoader)
        } else {
            showDialog(dialogPair.first, model)
        }
    }

    /**
     * PREFS_DIALOG_SUPPORT names the storage, and the two keys hold the last show time and the
     * last version.
     */
    companion object {
        const val PREFS_DIALOG_SUPPORT = "dialogSupport"
        const val PREFS_KEY_LAST_SHOW_MS = "lastShowMs"
        const val PREFS_KEY_LAST_VERSION = "lastVersion"
    }
}
