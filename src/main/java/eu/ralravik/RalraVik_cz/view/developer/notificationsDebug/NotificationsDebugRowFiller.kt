/*
 * Binds one debug-notification row: a summary line, a tap that opens a dialog with the full
 * message detail, and two buttons that resend the message through NotificationsDebug. On the first
 * bind, fillView takes NotificationsDebug from the activity hosting the row and creates the text
 * row filler; later binds reuse both. The detail text is built as HTML by the detail provider and
 * parsed into a Spanned only when the row is tapped.
 */
package eu.ralravik.RalraVik_cz.view.developer.notificationsDebug

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebug
import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebugInfo
import eu.ralravik.RalraVik_cz.utils.debug.mode.NotificationsDebugActivity
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewFiller
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import eu.ralravik.core.ui.dialog.SimpleDialogFactory

class NotificationsDebugRowFiller : RecyclerViewFiller<NotificationsDebugRowHolder, NotificationsDebugInfo> {

    /**
     * One provider is shared by every row this filler binds.
     */
    val notificationsDebugTextInfoDetailProvider: NotificationsDebugTextInfoDetailProviderImpl =
        NotificationsDebugTextInfoDetailProviderImpl()

    /**
     * Stays null until the first fillView call fills it from the host activity.
     */
    var notificationsDebug: NotificationsDebug? = null
    var notificationsDebugTextInfoRowFiller: NotificationsDebugTextInfoRowFiller? = null

    private fun setOnItemClickListener(view: View, remoteMessage: RemoteMessageWrapper) {
        // The detail text is built when the row is bound, not when it is tapped, so the dialog
        // shows the message as it was at bind time.
        val text = notificationsDebugTextInfoDetailProvider.getText(remoteMessage)
        view.setOnClickListener {
            // Html.FROM_HTML_MODE_LEGACY needs API 24; older devices fall back to the one-argument
            // form.
            val spanned: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }
            // createWithLayout returns the dialog together with its inflated layout, so the
            // message view can be changed before the dialog is shown.
            val (dialog, layout) = SimpleDialogFactory(view.context, null, spanned, null, null, null, null, null)
                .createWithLayout()
            // Left-align the debug text in the dialog
            layout.findViewById<TextView>(R.id.messageTextView).gravity = Gravity.LEFT
            dialog.show()
        }
    }

    override fun fillView(holder: NotificationsDebugRowHolder, model: NotificationsDebugInfo) {
        // The cast throws ClassCastException if the row's context is not a
        // NotificationsDebugActivity.
        if (notificationsDebug == null) {
            notificationsDebug = (holder.textViewNotificationInfo.context as NotificationsDebugActivity).notificationsDebug
            notificationsDebugTextInfoRowFiller = NotificationsDebugTextInfoRowFiller()
        }

        notificationsDebugTextInfoRowFiller?.fillHolder(null, holder.textViewNotificationInfo, model)
        // Listeners are set again on every bind, so a recycled holder drops the listeners of its
        // previous model.
        setOnItemClickListener(holder.textViewNotificationInfo, model.remoteMessage)

        holder.buttonNotificationSend.setOnClickListener {
            notificationsDebug?.sendNotification(model.remoteMessage)
        }
        // This is the same resend call as above, with true as the second argument.
        holder.buttonNotificationClearSend.setOnClickListener {
            notificationsDebug?.sendNotification(model.remoteMessage, true)
        }
    }
}
