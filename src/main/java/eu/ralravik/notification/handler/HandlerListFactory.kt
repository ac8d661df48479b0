/*
 * Wires the notification handlers from callbacks and shared services. Two ImageLoader instances
 * share one Coil loader but get different URL-part lambdas. They feed two NotifierEventImage
 * wrappers around a single NotifierEvent. Each event handler gets its own DataCustomEventFactory
 * with its own click-intent factory. The channel getter, storage, TTS and sound dependencies are
 * shared. The result is a list of five handlers, each matching its own type string.
 */
package eu.ralravik.notification.handler

import android.content.Context
import android.content.Intent
import eu.ralravik.core.ui.image.ImageLoaderCoil
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal
import eu.ralravik.notification.NotificationCallbacks
import eu.ralravik.notification.dataCustom.DataCustomEventFactory
import eu.ralravik.notification.dataCustom.DataCustomInfoFactory
import eu.ralravik.notification.dataCustom.StorageEventData
import eu.ralravik.notification.image.ImageLoader
import eu.ralravik.notification.notificationTTS.NotificationTtsChecker
import eu.ralravik.notification.notificationTTS.TTSPlayer
import eu.ralravik.notification.notifier.NotificationDataBase
import eu.ralravik.notification.notifier.NotificationFactory
import eu.ralravik.notification.notifier.NotifierEvent
import eu.ralravik.notification.notifier.NotifierEventImage
import eu.ralravik.notification.sound.SoundRepository

class HandlerListFactory {
    /**
     * Each call builds fresh instances; nothing is cached between calls, so calling twice yields
     * two independent handler graphs.
     */
    fun create(
        context: Context,
        isPushEnabledCallback: () -> Boolean,
        isMatchReportEnabledCallback: () -> Boolean,
        logPushCallback: (String, Boolean) -> Unit,
        validatorEvent: ValidatorEvent,
        clickIntentFactoryDuel: (NotificationConfig, Int?) -> Intent,
        clickIntentFactoryNoDuel: (NotificationConfig, Int?) -> Intent,
        clickIntentFactoryReport: (NotificationConfig, Int?) -> Intent,
        clickIntentFactoryInfo: (String) -> Intent,
        processUserData: (String) -> Unit,
        notificationChannelGetter: (channelOn: Boolean) -> String,
        imageLoaderCoil: ImageLoaderCoil,
        imageUrlPartFactory: () -> String,
        notificationDataBase: NotificationDataBase,
        storageEventData: StorageEventData,
        ttsPlayer: TTSPlayer,
        ttsChecker: NotificationTtsChecker,
        ttsConfigEnabledProvider: () -> Boolean,
        soundRepository: SoundRepository,
        notificationCallbacks: NotificationCallbacks,
        analytics: Analytics,
        nonFatal: NonFatal,
    ): List<Handler> {
        val imageLoader = ImageLoader(imageUrlPartFactory, imageLoaderCoil)
        // The photo loader receives a fixed lambda instead of imageUrlPartFactory. Only the Report
        // and Info handlers use it.
        val imageLoaderPhoto = ImageLoader({ "" }, imageLoaderCoil)
        // This one NotifierEvent, with its NotificationFactory, TTS player, analytics and
        // nonFatal, backs both image notifiers. Duel, no-duel and report notifications therefore
        // all flow through the same notifier.
        val notifierEvent =
            NotifierEvent(context, NotificationFactory(notificationDataBase), ttsPlayer, analytics, nonFatal)
        // Used by the duel and no-duel handlers. Changing imageUrlPartFactory affects both.
        val notifierEventImage = NotifierEventImage(notifierEvent, imageLoader)
        // Shares notifierEvent with the wrapper above and differs only in its image loader.
        val notifierEventImagePhoto = NotifierEventImage(notifierEvent, imageLoaderPhoto)

        // The report gate is a lambda, so both toggles are read on every isValid call. Because &&
        // short-circuits, isMatchReportEnabledCallback is not called when push is off. The duel
        // and report factories pass a trailing true, which the no-duel factory omits. HandlerInfo
        // and HandlerUserData get no enabled callback at all.
        return listOf(
            HandlerEventDuel(
                isPushEnabledCallback,
                logPushCallback,
                validatorEvent,
                DataCustomEventFactory(
                    notificationCallbacks,
                    clickIntentFactoryDuel,
                    notificationChannelGetter,
                    storageEventData,
                    ttsChecker,
                    ttsConfigEnabledProvider,
                    soundRepository,
                    true,
                ),
                notifierEventImage
            ),
            HandlerEventNoDuel(
                isPushEnabledCallback,
                logPushCallback,
                validatorEvent,
                DataCustomEventFactory(
                    notificationCallbacks,
                    clickIntentFactoryNoDuel,
                    notificationChannelGetter,
                    storageEventData,
                    ttsChecker,
                    ttsConfigEnabledProvider,
                    soundRepository
                ),
                notifierEventImage
            ),
            HandlerEventReport(
                { isPushEnabledCallback() && isMatchReportEnabledCallback() },
                logPushCallback,
                validatorEvent,
                DataCustomEventFactory(
                    notificationCallbacks,
                    clickIntentFactoryReport,
                    notificationChannelGetter,
                    storageEventData,
                    ttsChecker,
                    ttsConfigEnabledProvider,
                    soundRepository,
                    true
                ),
                notifierEventImagePhoto
            ),
            HandlerInfo(
                logPushCallback,
                DataCustomInfoFactory(
                    clickIntentFactoryInfo,
                    notificationChannelGetter
                ),
                notifierEventImagePhoto
            ),
            HandlerUserData(processUserData)
        )
    }
}
