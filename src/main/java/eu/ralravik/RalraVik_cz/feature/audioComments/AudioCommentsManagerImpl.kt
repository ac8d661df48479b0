/*
 * Keeps track of the one audio comment stream that is playing, starts and stops
 * AudioCommentsService, and gives that service its notification texts, icons and PendingIntents.
 * The event id, stream URL and both participant names are held in one LiveData and copied into
 * DataStorage, so a new instance picks them up again; in storage an empty string stands for null.
 * play writes the state first, then starts the service and tracks analytics, while stop erases the
 * state, stops the service and tracks analytics. A coroutine started in init watches for logout
 * and stops playback when the config requires login.
 */
package eu.ralravik.RalraVik_cz.feature.audioComments

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsData
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.notification.actions.PendingIntentFactory
import eu.ralravik.player.feature.audioComments.AudioCommentsService
import eu.ralravik.sharedlib.utils.storage.DataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import eu.ralravik.RalraVik_cz.SplashScreenActivity

/**
 * The default launcher runs the logout watcher in a new scope on the IO dispatcher, and a
 * different launcher changes where that block runs.
 */
class AudioCommentsManagerImpl(
    private val dataStorage: DataStorage,
    translate: Translate,
    private val analytics: Analytics,
    private val context: Context,
    internal val config : Config,
    private val survicateManager: SurvicateManager,
    private val userRepository: UserRepository,
    dispatchers: Dispatchers,
    launcher: (suspend CoroutineScope.() -> Unit) -> Unit = { block -> CoroutineScope(dispatchers.IO).launch(block = block) },
    private val pendingIntentFactory: PendingIntentFactory = eu.ralravik.notification.actions.PendingIntentFactory
) : AudioCommentsManager {

    //notification texts
    override val audioCommentsNotificationChannel = "ralravik-audio-comments-channel-id"
    override val stopAudioCommentsActionName = STOP_AUDIO_COMMENTS_ACTION_NAME
    override val notificationTitle = translate.get(R.string.PHP_TRANS_NOTIFICATION_AUDIO_COMMENTS_TITLE)
    override var notificationBadgeIcon = 0
        private set
    override val notificationIcon = R.drawable.ic_notification_icon_small
    override val stopAudioCommentIcon = R.drawable.ic_pause
    override val stopAudioCommentText = translate.get(R.string.PHP_TRANS_NOTIFICATION_STOP_AUDIO_COMMENTS_TEXT)
    // The starting state comes from storage, with each "" turned into null. For example, after
    // play("42", "A", "B", url) and a restart, eventId is again "42" until the data is erased.
    private val audioCommentData = MutableLiveData(
        AudioCommentsData(
            dataStorage.getString(EVENT_KEY_ID, "").let { if (it == "") null else it },
            dataStorage.getString(AUDIO_COMMENT_URL_KEY, "").let { if (it == "") null else it },
            dataStorage.getString(PARTICIPANT_NAME_HOME_KEY, "").let { if (it == "") null else it },
            dataStorage.getString(PARTICIPANT_NAME_AWAY_KEY, "").let { if (it == "") null else it }
        )
    )

    // asFlow emits the current value to each new collector and then every later change.
    override val audioCommentsFlow: Flow<AudioCommentsData> = audioCommentData.asFlow()

    init {
        // stop playback when the user logs out and audio comments require login
        launcher {
            // drop(1) skips the first value the flow emits, so only a change after that one can
            // stop playback.
            userRepository.loggedUser.drop(1).collect { user ->
                if (user == null && config.features.audioCommentsLoginRequired) {
                    // stop sets LiveData.value, which LiveData only accepts on the main thread, so
                    // the call is moved off IO first.
                    withContext(dispatchers.main) {
                        eventPlaying?.let { stop(it) }
                    }
                }
            }
        }
    }

    override val audioCommentUrl: String?
        get() = audioCommentData.value?.audioCommentUrl

    override fun getOnClickNotificationIntent(notificationId: Long): PendingIntent {
        val activity = Intent(context, SplashScreenActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings back a SplashScreenActivity that is already running
        // instead of stacking a new one.
        activity.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        val bundle = Bundle()
        // The event id is null when nothing is playing, and then the bundle holds a null string
        // under this key.
        bundle.putString(
            "ACTIVITY_SETTINGS_BUNDLE_EVENT_ID",
            audioCommentData.value?.eventId
        )
        bundle.putBoolean("ACTIVITY_SETTINGS_BUNDLE_FORCE_RECREATE_NOTIFICATION_ID", true)
        activity.putExtra("ACTIVITY_SETTINGS_BUNDLE", bundle)

        // The request code is fixed at -1, so the click intent is the same for every
        // notificationId.
        return pendingIntentFactory.createActivity(context, -1, activity)
    }

    override fun eraseAudioCommentData() {
        // Observers see the cleared state before storage is reset, and writing "" lets the
        // constructor read these fields back as null. Call this on the main thread.
        audioCommentData.value = createEmptyAudioCommentData()

        dataStorage.putString(EVENT_KEY_ID, "")
        dataStorage.putString(AUDIO_COMMENT_URL_KEY, "")
        dataStorage.putString(PARTICIPANT_NAME_HOME_KEY, "")
        dataStorage.putString(PARTICIPANT_NAME_AWAY_KEY, "")
    }

    override val eventPlaying: String?
        get() = audioCommentData.value?.eventId

    override val notificationText: String
        get() = audioCommentData.value?.participantNameHome + " - " + audioCommentData.value?.participantNameAway

    // The action set here is the string the service gets in its start intent. Request code 0 means
    // every call gives the same PendingIntent.
    override fun getOnStopAudioCommentIntent(): PendingIntent {
        return PendingIntent.getService(
            context, 0,
            Intent(context, AudioCommentsService::class.java).setAction(
                stopAudioCommentsActionName
            ),
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun observeDataChanges(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<in AudioCommentsData>
    ) {
        // All observers tied to this owner are removed, so calling this again from one owner
        // leaves only the newest observer.
        audioCommentData.removeObservers(lifecycleOwner)
        audioCommentData.observe(lifecycleOwner, observer)
    }

    override fun play(
        eventId: String,
        participantNameHome: String,
        participantNameAway: String,
        audioCommentUrl: String
    ) {
        // Setting the value needs the main thread. The state and storage are written before the
        // service starts, so audioCommentUrl is already set when the service reads it.
        audioCommentData.value = AudioCommentsData(
            eventId,
            audioCommentUrl,
            participantNameHome,
            participantNameAway
        )

        dataStorage.putString(EVENT_KEY_ID, eventId)
        dataStorage.putString(AUDIO_COMMENT_URL_KEY, audioCommentUrl)
        dataStorage.putString(PARTICIPANT_NAME_HOME_KEY, participantNameHome)
        dataStorage.putString(PARTICIPANT_NAME_AWAY_KEY, participantNameAway)

        val intent = Intent(context, AudioCommentsService::class.java)
        // From Android O on, a service started with startForegroundService has to call
        // startForeground soon after, or the system stops the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }

        analytics.setEventParameter(
            AnalyticsEvent.Key.TYPE,
            AnalyticsEvent.AudioCommentsActionType.PLAY.name
        )
            .setEventParameter(AnalyticsEvent.Key.EVENT_ID, eventId)
            .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name)
            .trackEvent(AnalyticsEvent.Type.AUDIO_COMMENTS)
        survicateManager.eventAudioComments()
    }

    // When nothing is playing, the elvis operator gives Unit and nothing is tracked.
    override fun stop() = eventPlaying?.let { stop(it) } ?: Unit

    // Gives false for every id while nothing is playing, because eventPlaying is then null.
    override fun isPlaying(eventId: String) = eventPlaying == eventId

    // The state is erased whatever eventId is passed, and only analytics uses the id given.
    override fun stop(eventId: String) {
        eraseAudioCommentData()
        val serviceIntent = Intent(context, AudioCommentsService::class.java)
        context.stopService(serviceIntent)
        analytics.setEventParameter(
            AnalyticsEvent.Key.TYPE,
            AnalyticsEvent.AudioCommentsActionType.STOP.name
        )
            .setEventParameter(AnalyticsEvent.Key.EVENT_ID, eventId)
            .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name)
            .trackEvent(AnalyticsEvent.Type.AUDIO_COMMENTS)
        survicateManager.eventAudioComments()
    }

    override val isPlaying: Boolean
        get() = eventPlaying != null

    private fun createEmptyAudioCommentData() =
        AudioCommentsData(
            null,
            null,
            null,
            null
        )

    companion object {
        // Storage keys. Renaming one makes values that were already stored unreadable, so that
        // state is lost after an update.
        private const val EVENT_KEY_ID = "eventId"
        private const val AUDIO_COMMENT_URL_KEY = "audioCommentUrl"
        private const val PARTICIPANT_NAME_HOME_KEY = "participantNameHome"
        private const val PARTICIPANT_NAME_AWAY_KEY = "participantNameAway"
        private const val STOP_AUDIO_COMMENTS_ACTION_NAME = "eu.ralravik.stopAudioComment"
    }

}
