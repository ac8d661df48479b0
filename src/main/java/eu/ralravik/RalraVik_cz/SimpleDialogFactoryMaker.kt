package eu.ralravik.RalraVik_cz

import android.content.Context
import android.content.DialogInterface
import android.view.View
import eu.ralravik.core.ui.dialog.SimpleDialogFactory
import javax.inject.Inject

/**
 * A plain instance to inject; each call builds a new SimpleDialogFactory.
 */
class SimpleDialogFactoryMaker @Inject constructor(){

    /**
     * From Java, defaulted parameters can only be left out from the right. To set iconRes every
     * earlier argument must be passed. The shortest call is make(activityContext, text).
     */
    @JvmOverloads
    fun make(
        activityContext: Context,
        title: String? = null,
        text: String?,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        cancelButtonText: String? = null,
        onClickListener: DialogInterface.OnClickListener? = null,
        views: List<View>? = null,
        showInNewQueue: Boolean = true,
        iconRes: Int = 0,
        cancelable: Boolean = true
    ): SimpleDialogFactory = SimpleDialogFactory(
        activityContext,
        title,
        text,
        positiveButtonText,
        negativeButtonText,
        cancelButtonText,
        onClickListener,
        views,
        showInNewQueue,
        iconRes
    ).apply { setCancelable(cancelable) }
}
