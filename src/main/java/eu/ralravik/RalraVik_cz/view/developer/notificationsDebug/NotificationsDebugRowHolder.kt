/*
 * Holds a row's views, looked up once through view binding when the holder is created, so the
 * filler can set text and listeners without searching the layout again.
 */
package eu.ralravik.RalraVik_cz.view.developer.notificationsDebug

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import eu.ralravik.RalraVik_cz.databinding.RowNotificationsDebugBinding
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolderLayout

class NotificationsDebugRowHolder(itemView: View) : RecyclerViewHolderLayout(itemView) {

    /**
     * The binding stays private, and only the three views the filler uses are exposed.
     */
    private val binding: RowNotificationsDebugBinding = RowNotificationsDebugBinding.bind(itemView)
    val textViewNotificationInfo: AppCompatTextView = binding.textViewNotificationInfo
    val buttonNotificationSend: AppCompatTextView = binding.buttonNotificationSend
    val buttonNotificationClearSend: AppCompatTextView = binding.buttonNotificationClearSend
}
