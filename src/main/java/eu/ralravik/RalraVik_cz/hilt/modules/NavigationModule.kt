/*
 * Builds the app's Navigator by passing NavigatorImpl a mix of injected services and helpers it
 * creates on the spot, and supplies the NotificationIdHolder the navigator takes. The Navigator
 * binding has no scope, so every injection point gets a new NavigatorImpl with its own
 * IntentFillerImpl, ActivityLauncherImpl, LoginPageNavigator and CallableActivitiesValidator. The
 * notification id holder, by contrast, is one singleton shared by all of them. The
 * ActivityTaskQueue Hilt passes in goes both to the navigator and to its launcher, so the two work
 * on the same queue object.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.ActivityTaskQueue
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.RalraVik_cz.utils.intent.CallableActivitiesValidator
import eu.ralravik.RalraVik_cz.utils.navigation.ActivityLauncherImpl
import eu.ralravik.RalraVik_cz.utils.navigation.IntentFillerImpl
import eu.ralravik.RalraVik_cz.utils.navigation.LoginPageNavigator
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolderImpl
import eu.ralravik.core.config.Config
import eu.ralravik.core.logger.Logger
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.util.Log
import eu.ralravik.multiplatform.navigation.Navigator
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NavigationModule {

    @Provides
    fun provideNavigation(
        @ApplicationContext context: Context,
        activityTaskQueue: ActivityTaskQueue,
        analytics: Analytics,
        notificationIdHolder: NotificationIdHolder,
        config: Config,
        detailVersionResolver: DetailVersionResolver,
        sharedToast: SharedToast,
    ): Navigator {
        // participantPageEnabled is passed as a lambda, so config.features is read each time the
        // navigator invokes it, not once when it is built. ConfigResolver and Log are referenced
        // directly rather than injected, so they cannot be swapped through Hilt.
        return NavigatorImpl(
            context = context,
            activityTaskQueue = activityTaskQueue,
            intentFiller = IntentFillerImpl(),
            notificationIdHolder = notificationIdHolder,
            analytics = analytics,
            activityLauncher = ActivityLauncherImpl(activityTaskQueue),
            detailVersionResolver = detailVersionResolver,
            participantPageEnabled = { config.features.participantPageEnabled },
            configResolver = ConfigResolver,
            loginPageNavigator = LoginPageNavigator(),
            callableActivitiesValidator = CallableActivitiesValidator(),
            logger = Log,
            sharedToast = sharedToast,
        )
    }

    /**
     * One holder for the app: the ids that the activities handle are the ids that each navigator's next id follows.
     */
    @Provides
    @Singleton
    fun provideNotificationIdHolder(logger: Logger): NotificationIdHolder {
        // The Logger comes from the graph, and because the provider is @Singleton this constructor
        // runs once per component.
        return NotificationIdHolderImpl(logger)
    }
}
