/*
 * Hilt module that assembles the push notification pipeline as app-wide singletons. The central
 * provider builds a NotificationProcessor from settings, config, the push wrapper, user data and
 * text-to-speech pieces. Most inputs are passed as lambdas, so the handlers read settings and
 * config each time they run rather than once at injection. Storage is chained from a SQLDelight
 * database to NotificationsDao and then to StorageEventData. That one StorageEventData instance is
 * shared by the processor and the debug helper, and so is the processor itself.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Types
import eu.ralravik.RalraVik_cz.hilt.qualifiers.PushWrapperQualifier
import eu.ralravik.RalraVik_cz.lsid.User
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper
import eu.ralravik.RalraVik_cz.push.notificationHandler.IntentFactory
import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebug
import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebugImpl
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.image.ImageLoaderCoil
import eu.ralravik.javalib.push.Push
import eu.ralravik.javalib.push.logger.PushLogger
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal
import eu.ralravik.multiplatform.database.SqlDelightDriverFactory
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.notification.NotificationCallbacks
import eu.ralravik.notification.NotificationConstants
import eu.ralravik.notification.NotificationDatabase
import eu.ralravik.notification.channel.NotificationChannelFactory
import eu.ralravik.notification.dataCustom.StorageEventData
import eu.ralravik.notification.database.NotificationsDao
import eu.ralravik.notification.handler.HandlerListFactory
import eu.ralravik.notification.handler.NotificationConfig
import eu.ralravik.notification.handler.NotificationProcessor
import eu.ralravik.notification.handler.ValidatorEvent
import eu.ralravik.notification.notificationTTS.AudioFocusResolverImpl
import eu.ralravik.notification.notificationTTS.AudioTypeCheckerImpl
import eu.ralravik.notification.notificationTTS.NotificationTtsChecker
import eu.ralravik.notification.notificationTTS.TTSFactory
import eu.ralravik.notification.notificationTTS.TTSPlayer
import eu.ralravik.notification.notificationTTS.TTSPlayerImpl
import eu.ralravik.notification.notifier.NotificationDataBase
import eu.ralravik.notification.sound.SoundRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NotificationModule {

    /**
     * Builds the handler list once; the per-notification behaviour comes from the lambdas captured
     * here, which close over the injected singletons.
     */
    @Singleton
    @Provides
    fun provideNotificationProcessor(
        config: Config,
        @ApplicationContext context: Context,
        @PushWrapperQualifier push: Push, // use push wrapper!
        pushNotificationSettings: PushNotificationSettings,
        pushLogger: PushLogger,
        settings: Settings,
        user: User,
        storageEventData: StorageEventData,
        ttsPlayer: TTSPlayer,
        ttsChecker: NotificationTtsChecker,
        soundRepository: SoundRepository,
        notificationCallbacks: NotificationCallbacks,
        analytics: Analytics,
        nonFatal: NonFatal,
    ): NotificationProcessor {
        // The validator gets four lookups: whether the push wrapper has the channel, whether the
        // push type is enabled, the type's id (null when getType finds no type), and the global
        // disabled flag read from the NotificationsDisabledWrapper instance on every check.
        val validatorEvent = ValidatorEvent(
            { push.hasChannel(it) },
            { pushNotificationSettings.isEnabled(it) },
            { pushNotificationSettings.getType(it)?.id },
            { NotificationsDisabledWrapper.getInstance().isDisabled(it) },
        )
        // A single IntentFactory is shared by all four click-intent lambdas below, and each of
        // them stamps its intent with requestIdGenerator.
        val intentFactory = IntentFactory(context)
        // Unique per event and moment so pending intents don't overwrite each other
        val requestIdGenerator: (NotificationConfig) -> Long = {
            it.eventId.hashCode() + System.currentTimeMillis()
        }
        // For example, the request id is eventId.hashCode() plus the current millis, so a hash of
        // 1000 at millis 5000 gives 6000, and a later call for the same event gives a larger id.
        // Duel clicks resolve the intent type from pushType, report clicks always use MATCH_REPORT
        // and ignore pushType, and non-duel clicks open the stage under the parent sport. The
        // channel getter picks the TTS channel id when its flag is true, otherwise the default
        // channel constant.
        return NotificationProcessor(
            context = context,
            handlers = HandlerListFactory().create(
                context = context,
                isPushEnabledCallback = { settings.getBool(Settings.Keys.PUSH_ENABLED) },
                isMatchReportEnabledCallback = { config.features.matchReportsEnabled.get() },
                logPushCallback = { message: String, isEnabled: Boolean ->
                    pushLogger.logPushReceived(message, isEnabled)
                },
                validatorEvent = validatorEvent,
                clickIntentFactoryDuel = { notificationConfig, pushType ->
                    intentFactory.forEvent(
                        eventId = notificationConfig.eventId,
                        type = Types.getById(pushType),
                        notificationId = requestIdGenerator(notificationConfig),
                        sportId = notificationConfig.sportId,
                    )
                },
                clickIntentFactoryNoDuel = { notificationConfig, pushType ->
                    intentFactory.forStage(
                        sportId = getParentSportId(notificationConfig.sportId),
                        eventId = notificationConfig.eventId,
                        stageId = notificationConfig.stageId,
                        notificationId = requestIdGenerator(notificationConfig),
                    )
                },
                clickIntentFactoryReport = { notificationConfig, pushType ->
                    intentFactory.forEvent(
                        eventId = notificationConfig.eventId,
                        type = Types.MATCH_REPORT,
                        notificationId = requestIdGenerator(notificationConfig),
                        sportId = notificationConfig.sportId,
                    )
                },
                clickIntentFactoryInfo = {
                    if (it.isNotEmpty()) {
                        // A non-empty string is opened as a URL; an empty one falls back to simply
                        // opening the app.
                        intentFactory.forUrl(it)
                    } else {
                        intentFactory.forOpenApp()
                    }
                },
                processUserData = { user.processNotification(it) },
                notificationChannelGetter = {
                    if (it) "ralravik-sport-channel-id-tts" else NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID
                },
                imageLoaderCoil = ImageLoaderCoil(
                    context = context,
                ),
                imageUrlPartFactory = { config.network.urls.imageUrl },
                notificationDataBase = NotificationDataBase(
                    R.drawable.ic_notification_icon_small,
                    context.getColor(R.color.notification_icon_color)
                ),
                storageEventData = storageEventData,
                ttsPlayer = ttsPlayer,
                ttsChecker = ttsChecker,
                ttsConfigEnabledProvider = { config.features.ttsEnabled },
                soundRepository = soundRepository,
                notificationCallbacks = notificationCallbacks,
                analytics = analytics,
                nonFatal = nonFatal,
            )
        )
    }

    /**
     * Maps a sport to its parent for stage intents: if sport 5 has a parent with id 1 the result
     * is 1, and a sport with no parent returns its own id unchanged.
     */
    internal fun getParentSportId(sportId: Int): Int {
        val parentSport = Sports.getById(sportId).parentSport
        return if (parentSport == null) {
            sportId
        } else {
            parentSport.id
        }
    }

    /**
     * The TTS toggle and TTS type are read from settings on each check, so changes apply without
     * rebuilding the checker; audio output is inspected through the system AudioManager.
     */
    @Singleton
    @Provides
    fun provideTTSChecker(@ApplicationContext context: Context, settings: Settings) = NotificationTtsChecker(
        NotificationManagerCompat.from(context),
        { settings.getBool(Settings.Keys.TEXT_TO_SPEECH) },
        { settings.getInt(Settings.Keys.TEXT_TO_SPEECH_TYPE) },
        ServerTime,
        AudioTypeCheckerImpl(
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        ),
    )

    /**
     * The speech language comes from the config's default TTS locale, read once when this
     * singleton is created; audio focus is handled through the system AudioManager.
     */
    @Singleton
    @Provides
    fun provideTTSPlayer(@ApplicationContext context: Context, config: Config): TTSPlayer =
        TTSPlayerImpl(
            ttsFactory = TTSFactory(context),
            lang = config.app.defaultLocaleTTS,
            audioFocusResolver = AudioFocusResolverImpl(
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            ),
        )

    /**
     * Provides a factory lambda rather than an AudioAttributes object, so each invocation builds
     * fresh attributes with notification usage while the lambda itself is the shared singleton.
     */
    @Singleton
    @Provides
    fun provideAudioAttributesNotificationFactory() = {
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
    }

    /**
     * NotificationChannelFactory is referenced as a value here, so the provider hands out that
     * same instance.
     */
    @Singleton
    @Provides
    fun provideNotificationChannelFactory(): NotificationChannelFactory = NotificationChannelFactory

    /**
     * Binds the NotificationCallbacks interface to NotificationCallbacksImpl, giving it the
     * translation service alongside the application context.
     */
    @Provides
    @Singleton
    fun provideNotificationCompatibility(
        @ApplicationContext context: Context,
        translate: Translate
    ): NotificationCallbacks =
        NotificationCallbacksImpl(context, translate)

    /**
     * The driver is created once, on first injection, against the file name below using the
     * generated schema; every DAO shares this connection.
     */
    @Provides
    @Singleton
    fun provideNotificationDatabase(
        @ApplicationContext context: Context,
    ): NotificationDatabase {
        val driverFactory = SqlDelightDriverFactory(
            context,
            NotificationDatabase.Companion.Schema,
            "NotificationDatabase.db"
        )
        return NotificationDatabase(driverFactory.createDriver())
    }

    /**
     * The debug helper receives the same processor and storage singletons as the live pipeline, so
     * anything it triggers goes through production handling and storage.
     */
    @Provides
    @Singleton
    fun provideNotificationDebug(
        @ApplicationContext context: Context,
        notificationProcessor: NotificationProcessor,
        storageEventData: StorageEventData
    ): NotificationsDebug = NotificationsDebugImpl(context, notificationProcessor, storageEventData)

    /**
     * This DAO is the only layer above the database here, and it feeds the StorageEventData
     * provider below.
     */
    @Provides
    @Singleton
    fun provideNotificationsDao(
        db: NotificationDatabase
    ) = NotificationsDao(db)

    /**
     * This single StorageEventData is injected both into the processor's handlers and into the
     * debug helper.
     */
    @Provides
    @Singleton
    fun provideStorageEventData(
        notificationsDao: NotificationsDao
    ) = StorageEventData(notificationsDao)
}
