/*
 * Keeps a capped log of received push messages for debugging and can replay messages through
 * NotificationProcessor. Each received message is added to an in-memory list and written to
 * DataStorage on Dispatchers.IO. The payload goes under key "<id>" and "server|device" timestamps
 * go under "<id>I", for ids from idFirst up to but not including idNew. The list is loaded lazily
 * from storage on the first read or receive. A replay goes through getData, which can shift the
 * timestamp, and then through runDelayed, which runs it on a one-shot Timer thread after delayMs.
 */
package eu.ralravik.RalraVik_cz.push.notificationsDebug

import android.content.Context


import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import eu.ralravik.javalib.storage.DataStorage
import eu.ralravik.notification.dataCustom.StorageEventData
import eu.ralravik.notification.handler.NotificationProcessor
import eu.ralravik.sharedlib.utils.NumberUtils
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl

import kotlinx.coroutines.Dispatchers

import java.util.Timer

import kotlin.concurrent.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationsDebugImpl(
    private val context: Context,
    private val notificationProcessor: NotificationProcessor,
    private val storageEventData: StorageEventData,
    private val dataStorage: DataStorage = eu.ralravik.RalraVik_cz.storage.DataStorage(
        "notifications",
        context
    ),
    private val remoteMessageConverter: RemoteMessageConverter = RemoteMessageConverterImpl()
) : NotificationsDebug {

    /**
     * Serves as both the timer delay and the offset added to timestampMs. A value of 0 processes
     * at once and leaves customData untouched.
     */
    private var delayMs: Long = 0L

    private val listNotifications = mutableListOf<NotificationsDebugInfo>()
    private var isInitialized = false
    /**
     * idFirst and idNew bound the stored key range. Their difference matches the list size while
     * every change goes through onNotificationReceived.
     */
    private var idFirst: Int = 0
    private var idNew: Int = 0
    /**
     * Chains the storage writes so that each job waits for the previous one to finish.
     */
    private var lastJob: Job? = null

    override fun getNotifications(): List<NotificationsDebugInfo> {
        if (!isInitialized) {
            initData()
        }
        return listNotifications
    }

    override fun setDelayForSendingNotification(delay: Long) {
        delayMs = delay
    }

    override fun onNotificationReceived(remoteMessage: RemoteMessageWrapper): Job {
        if (!isInitialized) {
            initData()
        }
        // Takes the ids before changing them, because the write coroutine runs later and must use
        // this message's ids.
        val idNewPrev = idNew
        val idFirstPrev = idFirst
        idNew++
        val timeReceivedServerUTC = TimeFactoryImpl.getInstance().currentTimeUTC().getMillisUTC()
        val timeReceivedDeviceUTC = System.currentTimeMillis()
        listNotifications += NotificationsDebugInfo(
            timeReceivedServerUTC,
            timeReceivedDeviceUTC,
            remoteMessage
        )
        // With MAX_MESSAGES 100, the 101st entry drops the oldest one and moves idFirst. The
        // storage job then deletes that entry's keys.
        val isMaxMessageCountReached = listNotifications.size > MAX_MESSAGES
        if (isMaxMessageCountReached) {
            idFirst++
            listNotifications.removeAt(0)
        }

        // Add single message to data storage
        return addMessageToDataStorage(
            remoteMessage,
            timeReceivedServerUTC,
            timeReceivedDeviceUTC,
            idNewPrev,
            idFirstPrev,
            isMaxMessageCountReached
        )
    }

    override fun sendNotification(remoteMessage: RemoteMessageWrapper, clearReceivedIncident: Boolean) {
        sendNotification(getData(remoteMessage), clearReceivedIncident)
    }

    private fun getData(remoteMessage: RemoteMessageWrapper): Map<String, String> {
        // Copies the data into a HashMap so the edit does not touch remoteMessage.data.
        val data = HashMap<String, String?>(remoteMessage.data)
        // Shifts timestampMs in customData to the current time plus the delay
        if (delayMs > 0L) {
            // Replaces every timestampMs value with now plus the delay. For example, with delayMs
            // 5000, "timestampMs":123 becomes now+5000.
            data["customData"] = data["customData"]?.let { customDataJson ->
                Regex("timestampMs\":[0-9]*").replace(customDataJson, "timestampMs\":${TimeFactoryImpl.getInstance().currentTimeUTC().getMillisUTC() + delayMs}")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return data as Map<String, String>
    }

    override fun sendNotification(data: Map<String, String>, clearReceivedIncident: Boolean) {
        runDelayed(delayMs) {

            if (clearReceivedIncident) {
                // collapseId takes precedence over sign. If neither is present, nothing is
                // removed.
                val incidentSign = data["collapseId"] ?: data["sign"]
                if (incidentSign != null) { // remove incident and received incident to get clean state for this notification
                    storageEventData.removeIncident(incidentSign)
                    storageEventData.removeReceivedIncident(incidentSign)
                }
            }

            notificationProcessor.processNotification(context, data)
        }
    }

    private fun runDelayed(delay: Long, action: () -> Unit) {
        val timer = createTimer()
        // Each call gets its own Timer, and cancelling it in finally ends the timer thread even
        // when the action throws.
        timer.schedule(delay) {
            try {
                action()
            } finally {
                timer.cancel()
            }
        }
    }

    private fun initData() {
        isInitialized = true
        // Missing keys default to 0, which gives an empty list.
        idFirst = dataStorage.getInt(STORAGE_KEY_ID_FIRST, 0)
        idNew = dataStorage.getInt(STORAGE_KEY_ID_NEW, 0)
        for (i in idFirst until idNew) {
            // A missing entry reads "0", so both times are 0. A value with no "|" gives a device
            // time of 0.
            val timeStamps = dataStorage.getString("${i}I", "0").split("|")
            val timeReceivedServerUTC = NumberUtils.parseLongSafe(timeStamps[0], 0)
            var timeReceivedDeviceUTC: Long = 0
            if (timeStamps.size > 1) {
                timeReceivedDeviceUTC = NumberUtils.parseLongSafe(timeStamps[1], 0)
            }
            val jsonString = dataStorage.getString(i.toString())
            val remoteMessage = remoteMessageConverter.convertToMessage(jsonString)
            listNotifications += NotificationsDebugInfo(
                timeReceivedServerUTC,
                timeReceivedDeviceUTC,
                remoteMessage
            )
        }
    }

    private fun addMessageToDataStorage(
        remoteMessage: RemoteMessageWrapper,
        timeReceivedServerUTC: Long,
        timeReceivedDeviceUTC: Long,
        idNewPrev: Int,
        idFirstPrev: Int,
        isMaxMessageCountReached: Boolean
    ): Job {
        // lastJob is read before launching, so the new job joins the previous write and not
        // itself.
        val lastJobPrev = lastJob
        return CoroutineScope(Dispatchers.IO).launch {
            lastJobPrev?.join()
            dataStorage.beginMassEdit()
            dataStorage.putString(
                idNewPrev.toString(),
                remoteMessageConverter.convertToString(remoteMessage)
            )
            dataStorage.putString(
                "${idNewPrev}I",
                "${timeReceivedServerUTC}|${timeReceivedDeviceUTC}"
            )
            if (isMaxMessageCountReached) {
                dataStorage.remove(idFirstPrev.toString())
                dataStorage.remove("${idFirstPrev}I")
                // Mirrors the in-memory idFirst++.
                dataStorage.putInt(STORAGE_KEY_ID_FIRST, idFirstPrev + 1)
            }
            dataStorage.putInt(STORAGE_KEY_ID_NEW, idNewPrev + 1)
            dataStorage.endMassEditMode()
        }.also {
            lastJob = it
        }
    }

    fun setMaxMessagesCount(value: Int) {
        // MAX_MESSAGES lives in the companion object, so the new value applies to every instance.
        // Lowering it trims only one entry per later receive.
        MAX_MESSAGES = value
    }

    /**
     * The timer thread is not a daemon thread.
     */
    fun createTimer() = Timer(" ", false)

    companion object {
        private var MAX_MESSAGES: Int = 100

        const val STORAGE_KEY_ID_FIRST = "IDF"
        const val STORAGE_KEY_ID_NEW = "IDN"
    }
}
