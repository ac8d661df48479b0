package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebug
import javax.inject.Inject

/**
 * Debug screen: the push messages received lately, newest as the debug store keeps them. Tapping
 * one processes it again as if it had just arrived.
 */
@AndroidEntryPoint
class NotificationsDebugActivity : Hilt_NotificationsDebugActivity() {

    @Inject
    lateinit var notificationsDebug: NotificationsDebug

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val notifications = notificationsDebug.getNotifications()
        val listView = ListView(this)
        listView.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            notifications.map { "${it.timeReceivedDeviceUTC} (server ${it.timeReceivedServerUTC})\n${it.remoteMessage.data}" }
        )
        listView.setOnItemClickListener { _, _, position, _ ->
            notificationsDebug.sendNotification(notifications[position].remoteMessage, true)
            Toast.makeText(this, "Notification sent again", Toast.LENGTH_SHORT).show()
        }
        setContentView(listView)
    }
}
