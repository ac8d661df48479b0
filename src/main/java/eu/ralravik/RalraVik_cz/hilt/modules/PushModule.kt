/*
 * Assembles the push stack for Hilt. An injected Subscriber is wrapped by an interceptor that logs
 * each token it uses. That interceptor goes into PushImpl together with the user, token manager,
 * resubscribe scheduler and the NotificationsDisabledWrapper instance. The result is then wrapped
 * again behind a handler built on the main looper. Qualifiers keep the variants apart:
 * @PushQualifier is the bare PushImpl, @PushWrapperQualifier the wrapped one that SettingsModule
 * takes, and @SubscriberInterceptorQualiferier the logging subscriber. None of the bindings here
 * is scoped, so each injection builds new objects.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import android.os.Looper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.ActivityTaskQueue
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings
import eu.ralravik.RalraVik_cz.dependency.HandlerWrapper
import eu.ralravik.RalraVik_cz.hilt.qualifiers.LsNpUser
import eu.ralravik.RalraVik_cz.hilt.qualifiers.PushQualifier
import eu.ralravik.RalraVik_cz.hilt.qualifiers.PushWrapperQualifier
import eu.ralravik.RalraVik_cz.hilt.qualifiers.SubscriberInterceptorQualiferier
import eu.ralravik.RalraVik_cz.push.MobileServicesAvailabilityImpl
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper
import eu.ralravik.RalraVik_cz.push.PushFactory
import eu.ralravik.RalraVik_cz.push.PushLoggerFactory
import eu.ralravik.RalraVik_cz.push.PushServiceCallbackImpl
import eu.ralravik.RalraVik_cz.push.PushWrapper
import eu.ralravik.RalraVik_cz.push.ReSubscribeSchedulerImpl
import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebug
import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.mobileServices.MobileServices
import eu.ralravik.core.mobileServices.MobileServicesAvailability
import eu.ralravik.core.mobileServices.push.PushServiceCallback
import eu.ralravik.javalib.push.HandlerPushWrapper
import eu.ralravik.javalib.push.Push
import eu.ralravik.javalib.push.PushImpl
import eu.ralravik.javalib.push.PushSettingsProvider
import eu.ralravik.javalib.push.ReSubscribeScheduler
import eu.ralravik.javalib.push.Subscriber
import eu.ralravik.javalib.push.SubscriberInterceptor
import eu.ralravik.javalib.push.User
import eu.ralravik.javalib.push.UserTokenManager
import eu.ralravik.javalib.push.logger.PushLogger
import eu.ralravik.notification.handler.NotificationProcessor

@Module
@InstallIn(SingletonComponent::class)
class PushModule {

    @Provides
    @PushQualifier
    fun providePush(
        @LsNpUser user: User,
        @SubscriberInterceptorQualiferier subscriberInterceptor: Subscriber,
        userTokenManager: UserTokenManager,
        reSubscribeScheduler: ReSubscribeScheduler,
    ): Push {
        // The disabled-notifications state is read through the static
        // NotificationsDisabledWrapper.getInstance() rather than injected, so it cannot be
        // replaced through the graph.
        return PushImpl(
            user,
            subscriberInterceptor,
            userTokenManager,
            reSubscribeScheduler,
            NotificationsDisabledWrapper.getInstance()
        )
    }

    @Provides
    fun provideMobileServicesAvailability(
        mobileServices: MobileServices,
        pushLogger: PushLogger,
        logger: Logger,
        activityTaskFactory: ActivityTaskQueue,
    ): MobileServicesAvailability {
        // Arguments are positional, so their order must match the constructor. The
        // ActivityTaskQueue is named activityTaskFactory here but is the same injected queue type
        // the navigator uses.
        return MobileServicesAvailabilityImpl(
            mobileServices, pushLogger, logger, activityTaskFactory
        )
    }

    /**
     * Unscoped, so PushLoggerFactory.make() runs for every PushLogger injection, including the
     * ones for the interceptor and the availability checker.
     */
    @Provides
    fun providePushLogger(): PushLogger = PushLoggerFactory.make()

    @Provides
    fun providePushServiceCallback(
        notificationProcessor: NotificationProcessor,
        userTokenManager: UserTokenManager,
        notificationsDebug: NotificationsDebug,
        pushFactory: PushFactory,
        logger: Logger,
        dispatchers: Dispatchers,
        debugMode: DebugMode,
        config: Config,
        @ApplicationContext context: Context,
    ): PushServiceCallback {
        // Pure wiring. Named arguments map each dependency one to one, and the application context
        // goes in as applicationContext.
        return PushServiceCallbackImpl(
            notificationProcessor = notificationProcessor,
            userTokenManager = userTokenManager,
            notificationsDebug = notificationsDebug,
            pushFactory = pushFactory,
            logger = logger,
            dispatchers = dispatchers,
            debugMode = debugMode,
            config = config,
            applicationContext = context
        )
    }

    @Provides
    fun providePushSettingProvider(): PushSettingsProvider {
        // The lambda calls PushNotificationSettings.getInstance() on every call instead of
        // capturing it when the provider is built. Its result therefore depends on what that
        // accessor returns at call time.
        return PushSettingsProvider {
            PushNotificationSettings.getInstance().enabledAsJson
        }
    }

    @Provides
    @PushWrapperQualifier
    fun providePushWrapper(@PushQualifier push: Push): Push {
        // From the inside out: the bare @PushQualifier Push, then a HandlerPushWrapper given a
        // HandlerWrapper built on Looper.getMainLooper(), then PushWrapper on top.
        return PushWrapper(
            HandlerPushWrapper(
                HandlerWrapper(
                    Looper.getMainLooper()
                ),
                push
            )
        )
    }

    /**
     * Resubscription is handed to the JobPlanner through ReSubscribeSchedulerImpl.
     */
    @Provides
    fun provideResubscribeScheduler(jobPlanner: JobPlanner): ReSubscribeScheduler =
        ReSubscribeSchedulerImpl(jobPlanner)

    /**
     * Wraps the unqualified Subscriber so each token it uses is also passed to
     * pushLogger.logUsedToken. The qualifier matters: without it, this provider would return the
     * same type it takes and so depend on itself.
     */
    @Provides
    @SubscriberInterceptorQualiferier
    fun providesSubscriberInterceptor(
        fcmSubscriber: Subscriber,
        pushLogger: PushLogger
    ): Subscriber =
        object : SubscriberInterceptor(fcmSubscriber) {
            override fun onTokenUsed(token: String) {
                pushLogger.logUsedToken(token)
            }
        }
}
