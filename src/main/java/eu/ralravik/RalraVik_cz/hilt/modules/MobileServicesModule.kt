/*
 * Binds the mobile-services abstractions to their Huawei implementations. MobileServices is built
 * first, and its availability check then decides whether crash reporting is real or a no-op.
 * Analytics gets both the services object and the HMS analytics. Push is split three ways: a token
 * loader, a topic subscriber over HmsMessaging, and a server-side subscriber built from config.
 * Adverts get a single network. No provider is scoped, so each injection repeats its checks and
 * construction.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import com.huawei.hmf.tasks.Task
import com.huawei.hms.push.HmsMessaging
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dependency.JSONWrapper
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager
import eu.ralravik.RalraVik_cz.push.UpdaterUrlLoader
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.DummyCrashKit
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.mobileServices.MobileServices
import eu.ralravik.core.mobileServices.MobileServicesAnalyticsProvider
import eu.ralravik.core.mobileServices.MobileServicesAvailability
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper
import eu.ralravik.core.mobileServices.crash.CrashKit
import eu.ralravik.core.mobileServices.push.OnCompleteListener
import eu.ralravik.core.mobileServices.push.ServiceTopicSubscriber
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.adverts.AdvertZoneHandlerFactory
import eu.ralravik.core.ui.adverts.revive.ReviveHolderFactory
import eu.ralravik.huawei_mobile_services.HuaweiMobileServices
import eu.ralravik.huawei_mobile_services.adverts.AdNetworksProviderImpl
import eu.ralravik.huawei_mobile_services.analytics.HMSAnalyticsImpl
import eu.ralravik.huawei_mobile_services.crash.HMSCrashKit
import eu.ralravik.huawei_mobile_services.push.HMSTokenLoader
import eu.ralravik.huawei_mobile_services.push.LsnpUrlProviderFactory
import eu.ralravik.javalib.push.PushSettingsProvider
import eu.ralravik.javalib.push.Subscriber
import eu.ralravik.javalib.push.SubscriberFactory
import eu.ralravik.javalib.push.TokenLoader
import eu.ralravik.javalib.push.logger.PushLogger

@Module
@InstallIn(SingletonComponent::class)
class MobileServicesModule {

    @Provides
    fun provideMobileServices(
        @ApplicationContext context: Context,
        translate: Translate
    ): MobileServices {
        return HuaweiMobileServices(context, translate)
    }
    @Provides
    fun provideCrashKit(
        @ApplicationContext context: Context,
        mobileServices: MobileServices
    ): CrashKit {
        // The availability check runs on every injection. When the connection is not reported as
        // successful, a DummyCrashKit is returned, so callers always get a CrashKit object.
        return if (mobileServices.isConnectionSuccess(mobileServices.isServiceAvailable())) {
            HMSCrashKit(context)
        } else {
            DummyCrashKit()
        }
    }
    @Provides
    fun provideAnalyticsCoreWrapper(
        @ApplicationContext context: Context,
        mobileServices: MobileServices,
        logger: Logger,
    ): AnalyticsCoreWrapper {
        // The HMS analytics object is always constructed here and handed, together with
        // mobileServices, to MobileServicesAnalyticsProvider, which returns the wrapper.
        return MobileServicesAnalyticsProvider.provide(mobileServices, HMSAnalyticsImpl(context, logger))
    }
    @Provides
    fun provideTokenLoader(
        pushLogger: PushLogger,
        mobileServicesAvailability: MobileServicesAvailability,
        @ApplicationContext context: Context,
        dispatchers: Dispatchers,
        logger: Logger,
    ): TokenLoader {
        return HMSTokenLoader(pushLogger, mobileServicesAvailability, context, dispatchers, logger)
    }
    @Provides
    fun provideServiceTopicSubscriber(@ApplicationContext context: Context): ServiceTopicSubscriber {
        // One HmsMessaging instance is captured and shared by both subscribe and unSubscribe of
        // the returned object.
        val messaging = HmsMessaging.getInstance(context)
        return object : ServiceTopicSubscriber {

            // Adapts an HMS task callback to the app's listener by handing it the task's
            // exception, however the task ended.
            private fun wrapOnCompleteListener(listener: OnCompleteListener): (Task<Void>) -> Unit {
                return {
                    listener.onComplete(it.exception)
                }
            }
            override fun subscribe(topic: String, onCompleteListener: OnCompleteListener) {
                val task = messaging.subscribe(topic)
                val wrappedListener = wrapOnCompleteListener(onCompleteListener)
                // Each call adds one completion listener to its own task, so the caller is told
                // once per subscribe request.
                task.addOnCompleteListener { wrappedListener(it) }
            }

            override fun unSubscribe(topic: String, onCompleteListener: OnCompleteListener) {
                val task = messaging.unsubscribe(topic)
                val wrappedListener = wrapOnCompleteListener(onCompleteListener)
                task.addOnCompleteListener { wrappedListener(it) }
            }
        }
    }
    @Provides
    fun provideSubscriber(
        @ApplicationContext context: Context,
        config: Config,
        pushSettingsProvider: PushSettingsProvider,
    ): Subscriber {
        // A trailing slash is always appended to the LSNP URL; for example, a base of host/api
        // becomes host/api/.
        return SubscriberFactory(
            config.network.urls.lsnpServiceUrl + "/",
            JSONWrapper(),
            context.packageName,
            (context as App).packageVersion.name,
            UpdaterUrlLoader(),
            pushSettingsProvider
        ).make(LsnpUrlProviderFactory.INSTANCE.make())
    }
    @Provides
    fun providePerformanceManager(): PerformanceManager {
        return PerformanceManager(
            { null },
        )
    }
    @Provides
    @JvmName("provideAdvertZoneHandlerFactory")
    internal fun provideAdvertZoneHandlerFactory(
        config: Config,
        reviveHolderFactory: ReviveHolderFactory,
        dispatchers: Dispatchers,
        debugMode: DebugMode
    ): AdvertZoneHandlerFactory {
        // Only "revive" is listed as an ad network for AdNetworksProviderImpl.
        return AdvertZoneHandlerFactory(
            config,
            dispatchers,
            debugMode,
            AdNetworksProviderImpl(
                reviveHolderFactory,
                listOf("revive")
            )
        )
    }
}
