package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.databinding.ActivitySettingsNotificationsDebugListBinding
import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebug
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewAdapter
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewModelListBuilder
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewType
import javax.inject.Inject

/**
 * Debug screen: the push messages that the debug store keeps, one row each (NotificationsDebugRowFiller, which takes
 * notificationsDebug from this activity): a tap shows the message whole, the row's buttons process it again.
 */
@AndroidEntryPoint
class NotificationsDebugActivity : Hilt_NotificationsDebugActivity() {

    @Inject
    lateinit var notificationsDebug: NotificationsDebug

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsNotificationsDebugListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val models = RecyclerViewModelListBuilder()
        notificationsDebug.getNotifications().forEach { models.addModel(RecyclerViewType.NOTIFICATIONS_DEBUG, it) }
        binding.rvNotifications.layoutManager = LinearLayoutManager(this)
        binding.rvNotifications.adapter = RecyclerViewAdapter().apply { setModelList(models.build()) }
    }
}
