/*
 * Turns one validated event push into notification data. It classifies the push by setting type
 * into an incident type, stores its text as an incident in StorageEventData, then rebuilds the
 * notification from every stored text of the event. The classification may also pin the incident
 * time just before an already stored finish or stage incident and mark the result conservative. A
 * conservative push still adds its text but leaves the stored last data (title, time, image layout
 * and URLs) untouched, so the title, time and images shown come from an earlier push. Storage
 * writes come before reads, so the texts and last data read back already include the current push.
 */
package eu.ralravik.notification.dataCustom

import android.content.Context
import android.content.Intent
import android.net.Uri
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.notification.NotificationCallbacks
import eu.ralravik.notification.actions.NotificationDeleteReceiver
import eu.ralravik.notification.actions.PendingIntentFactory
import eu.ralravik.notification.database.NotificationIncident
import eu.ralravik.notification.database.NotificationLastData
import eu.ralravik.notification.handler.NotificationConfig
import eu.ralravik.notification.handler.ValidatorData
import eu.ralravik.notification.image.ImageConfig
import eu.ralravik.notification.image.ImageLayout
import eu.ralravik.notification.notificationTTS.NotificationTtsChecker
import eu.ralravik.notification.notifier.NotificationDataCustom
import eu.ralravik.notification.sound.SoundRepository

/**
 * Collaborators are injected as lambdas and objects, so channel choice, click target, clock and
 * intent creation can be replaced; addMuteAction adds one mute action per notification.
 */
class DataCustomEventFactory(
    private val notificationCallbacks: NotificationCallbacks,
    private val clickIntentFactory: (config: NotificationConfig, configSettingType: Int?) -> Intent,
    private val notificationChannelGetter: (hasTTS: Boolean) -> String,
    private val storageEventData: StorageEventData,
    private val ttsChecker: NotificationTtsChecker,
    private val ttsConfigEnabledProvider: () -> Boolean,
    private val soundRepository: SoundRepository,
    private val addMuteAction: Boolean = false,
    private val pendingIntentFactory: PendingIntentFactory = PendingIntentFactory,
    private val notificationDeleteReceiverFactory: NotificationDeleteReceiver.Companion = NotificationDeleteReceiver.Companion,
    private val timestampProvider: () -> Long = { System.currentTimeMillis() }
) {

    // Result of create: the notification to post, plus an image config rebuilt from stored last
    // data when any exists and otherwise the config passed in.
    data class DataAndImage(
        val notificationDataCustom: NotificationDataCustom,
        val imageConfig: ImageConfig,
    )

    // Returns null only when the push's incident id is already marked received and either its
    // incident row is missing or the setting type is Score; otherwise it writes to storage and
    // returns data.
    fun create(
        context: Context,
        notificationConfig: NotificationConfig,
        data: ValidatorData,
        config: ImageConfig
    ): DataAndImage? {

        val configSettingType = data.settingTypeId
        /**
         * Any of the five reminder setting types; each one replaces the event's last reminder
         * incident instead of adding another.
         */
        val isReminder = configSettingType == NotificationConfig.Setting.Type.Reminder3h.id
            || configSettingType == NotificationConfig.Setting.Type.Reminder1h.id
            || configSettingType == NotificationConfig.Setting.Type.Reminder30m.id
            || configSettingType == NotificationConfig.Setting.Type.Reminder15m.id
            || configSettingType == NotificationConfig.Setting.Type.Reminder05m.id

        /**
         * These defaults stay only for RaceStageStart, the one type that matches no branch below,
         * so it is stored as stage_start with the current time.
         */
        var incidentType = INCIDENT_TYPE_STAGE_START
        var requiredIncidentTime: Long? = null
        var showConservative = false

        if (isReminder) {
            incidentType = INCIDENT_TYPE_REMINDER
            storageEventData.getIncidentLast(notificationConfig.eventId, incidentType)
                ?.let { storageEventData.removeIncident(it.id) } // remove from storage
        } else if (configSettingType == NotificationConfig.Setting.Type.StartTime.id) {
            // A start time push stores an untyped incident and clears a pending reminder, so the
            // reminder text drops out of the event's text list.
            incidentType = ""

            // remove if any reminder sent
            storageEventData.getIncidentLast(notificationConfig.eventId, INCIDENT_TYPE_REMINDER)
                ?.let { storageEventData.removeIncident(it.id) } // remove from storage
        } else if (configSettingType == NotificationConfig.Setting.Type.Finished.id) {
            incidentType = INCIDENT_TYPE_FINISH
        } else if (configSettingType == NotificationConfig.Setting.Type.RaceEnd.id) {
            // RaceEnd counts as a finish only when the config's stage type is Finished.
            incidentType = if (notificationConfig.stageType == EventStageType.Finished) INCIDENT_TYPE_FINISH else ""
        } else if (
            // message from race
            configSettingType == NotificationConfig.Setting.Type.Score.id
            || configSettingType == NotificationConfig.Setting.Type.ScoreIncident.id
            // stage is finished
            || configSettingType == NotificationConfig.Setting.Type.EventStageEnd.id
            || configSettingType == NotificationConfig.Setting.Type.RaceStageEnd.id
        ) {

            incidentType = if (configSettingType == NotificationConfig.Setting.Type.RaceStageEnd.id) {
                INCIDENT_TYPE_STAGE_END
            } else {
                ""
            }

            // place the notification just before the stored finish incident
            storageEventData.getIncidentLast(notificationConfig.eventId, INCIDENT_TYPE_FINISH)?.let {
                // Example: a stored finish at time 5000 gives 4999.
                requiredIncidentTime = it.time - 1
                showConservative = true
            }

        } else if (configSettingType != NotificationConfig.Setting.Type.RaceStageStart.id) {
            incidentType = ""
            if (configSettingType == NotificationConfig.Setting.Type.RaceStart.id) {
                // RaceStart is pinned one before the last stage start incident, or, if there is
                // none, one before the last stage end incident.
                val incident = storageEventData.getIncidentLast(notificationConfig.eventId, INCIDENT_TYPE_STAGE_START)
                    ?: storageEventData.getIncidentLast(notificationConfig.eventId, INCIDENT_TYPE_STAGE_END)

                incident?.let {
                    requiredIncidentTime = it.time - 1
                    showConservative = true
                }
            }

        }

        val sign = notificationConfig.sign
        /**
         * An empty incidentId becomes null, so the sign serves as the incident key.
         */
        val eventIncidentId = notificationConfig.incidentId
            .takeIf { it.isNotEmpty() }


        // check if incident is received
        var incidentId = sign
        if (eventIncidentId != null) {
            incidentId = eventIncidentId
            // A repeated incident keeps its first stored time and is shown conservatively; an id
            // that is marked received but has no incident row gives no notification.
            if (storageEventData.hasReceivedIncident(eventIncidentId)) {
                val incident = storageEventData.getIncident(eventIncidentId) ?: return null
                // A repeated Score push is dropped even when its incident is still stored.
                if (configSettingType == NotificationConfig.Setting.Type.Score.id) return null
                requiredIncidentTime = incident.time
                showConservative = true
            }
        }

        /**
         * A non-empty body wins over message.
         */
        val messageText = notificationConfig.body
            .takeIf { it.isNotEmpty() } ?: notificationConfig.message
        var time = requiredIncidentTime ?: timestampProvider()

        /**
         * Empty text stores nothing, but the notification is still rebuilt from earlier texts;
         * because setIncident updates an existing id, a repeat keeps a single entry.
         */
        if (messageText.isNotEmpty()) {
            storageEventData.setIncident(
                notificationConfig.eventId,
                NotificationIncident(
                    incidentId,
                    messageText,
                    incidentType,
                    notificationConfig.eventId,
                    time,
                )
            )
        }


        val notificationTextList = storageEventData.getTexts(notificationConfig.eventId)
        /**
         * The first stored text becomes the short content; an event with no texts gets an empty
         * string.
         */
        val firstNotificationText = notificationTextList.getOrElse(0) { "" }

        /**
         * Only non-conservative pushes overwrite the event's title, time and images.
         */
        if (!showConservative) {
            val lastData = NotificationLastData(
                notificationConfig.eventId,
                notificationConfig.title,
                time,
                config.imageLayout.id.toLong(),
                config.urls.getOrNull(0),
                config.urls.getOrNull(1),
            )
            storageEventData.setLastData(lastData)
        }

        /**
         * The value is read back rather than taken from the local value, so a conservative push
         * shows the data of the last non-conservative one; it is null only if none was ever
         * stored.
         */
        val lastData = storageEventData.getLastData(notificationConfig.eventId)


        /**
         * The expanded text lists every stored text of the event, one per line.
         */
        val bigText = notificationTextList.joinToString("\n")


        /**
         * Request codes derive from the event id, so every push for an event uses the same click
         * and delete request codes.
         */
        val clickPendingIntent = pendingIntentFactory.createActivity(
            context,
            pendingIntentFactory.getRequestCodeActivityClick(notificationConfig.eventId),
            clickIntentFactory(notificationConfig, data.settingTypeId)
        )

        val deletePendingIntent = pendingIntentFactory.createBroadcast(
            context,
            pendingIntentFactory.getRequestCodeBroadcastDelete(notificationConfig.eventId),
            notificationDeleteReceiverFactory.createIntent(context, notificationConfig.eventId)
        )

        /**
         * The TTS check gets the incident time, so a pinned time takes part in the decision.
         */
        val hasTTS = ttsChecker.willPlay(notificationConfig.messageTTS, time, ttsConfigEnabledProvider())

        val soundUri: Uri? = Uri.parse(soundRepository.savedSoundUri)
        /**
         * The channel depends on whether TTS will play.
         */
        val notificationChannel = notificationChannelGetter(hasTTS)


        val notificationMessage = NotificationDataCustom(
            notificationChannel,
            notificationConfig.eventId,
            lastData?.title ?: notificationConfig.title,
            firstNotificationText,
            notificationConfig.messageTTS,
            bigText,
            null,
            false,
            lastData?.time ?: time,
            clickPendingIntent,
            if (addMuteAction) listOf(notificationCallbacks.createMuteAction(notificationConfig.eventId)) else listOf(),
            deletePendingIntent,
            showConservative,
            soundRepository.pushVibrationEnabled,
            soundUri,
            hasTTS,
        )

        /**
         * Stored image type and URLs take priority; a missing second URL is dropped, which leaves
         * a one-element list.
         */
        val newConfig: ImageConfig = if (lastData != null) ImageConfig(
            ImageLayout.getById(lastData.imageType.toInt()),
            listOfNotNull(
                lastData.imageUrl1,
                lastData.imageUrl2,
            )
        ) else config

        return DataAndImage(notificationMessage, newConfig)
    }

    // Incident type strings are stored with each incident; an empty string marks an untyped
    // incident, and stage end uses a value distinct from finish.
    companion object {
        const val INCIDENT_TYPE_STAGE_START = "stage_start"
        const val INCIDENT_TYPE_STAGE_END = "stage_finish"
        const val INCIDENT_TYPE_REMINDER = "reminder"
        const val INCIDENT_TYPE_FINISH = "finish"
    }
}
