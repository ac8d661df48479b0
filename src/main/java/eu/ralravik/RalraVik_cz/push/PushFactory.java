/*
 * Applies the user's push setting to the push service: enableChanged subscribes or unsubscribes
 * all channels depending on the PUSH_ENABLED setting. Token changes, the token loader's
 * service-available event and the mobile services checks all call back into enableChanged. The
 * constructor also stores its Push in a static field, which shared() returns for code that has no
 * injection.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.RalraVik_cz.hilt.qualifiers.PushWrapperQualifier;
import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.mobileServices.MobileServicesAvailability;
import eu.ralravik.javalib.push.OnJobFinishedCallback;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.TokenLoader;
import eu.ralravik.javalib.push.UserTokenManager;
import javax.inject.Inject;

/**
 * Factory for Push
 */
public class PushFactory {

    private final JobPlanner jobPlanner;
    private final MobileServicesAvailability mobileServicesAvailabilityImpl;
    private final Push push;
    private boolean subscribed;
    private static Push staticPush;

    @Inject
    public PushFactory(
            JobPlanner jobPlanner,
            @PushWrapperQualifier Push push,
            TokenLoader tokenLoader,
            MobileServicesAvailability mobileServicesAvailabilityImpl) {
        this.mobileServicesAvailabilityImpl = mobileServicesAvailabilityImpl;
        this.push = push;
        PushFactory.staticPush = push;
        this.jobPlanner = jobPlanner;

        // When the token loader reports that the service is available, the current setting is
        // applied again with the Dummy callback.
        tokenLoader.setOnServiceBecomeAvailableListener(() -> enableChanged(OnJobFinishedCallback.Dummy));
    }

    public void enableChanged(OnJobFinishedCallback onJobFinishedCallback) {
        // The setting is read on every call, so the most recently saved value wins.
        if(Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED)) {
            push.subscribeAll(onJobFinishedCallback);
        } else {
            push.unSubscribeAll(onJobFinishedCallback);
        }
    }

    public void subscribeOnAppStart() {
        // subscribed becomes true only in onTokenChanged below, and that path has already applied
        // the setting.
        if(subscribed) {
            return;
        } else {
            enableChanged(OnJobFinishedCallback.Dummy);
        }
    }

    /**
     * Returns the push instance of the last created factory.
     */
    public static Push shared() {
        return staticPush;
    }

    /**
     * Checks mobile services; the callback refreshes the push subscription.
     */
    public boolean checkAndShowUpdateDialog() {
        return mobileServicesAvailabilityImpl.checkServices(false, () -> {
            enableChanged(OnJobFinishedCallback.Dummy);
            return null;
        });
    }

    public void checkToken() {
        push.checkToken(new UserTokenManager.LoadTokenListener() {
            @Override
            public void onTokenChanged(String token) {
                // A changed token marks this factory as subscribed, so later subscribeOnAppStart
                // calls do nothing, and the setting is applied at once.
                subscribed = true;
                enableChanged(OnJobFinishedCallback.Dummy);
            }

            @Override
            public void onFailed() {
                // If loading the token fails, a job is planned to resubscribe later. onFinished
                // and serviceNotAvailable do nothing.
                jobPlanner.planResubscribePushToken();
            }

            @Override
            public void onFinished(String token) {
            }

            @Override
            public void serviceNotAvailable() {
            }
        });
    }

    public String getToken() {
        return push.getUserToken();
    }

    /**
     * Checks mobile services; the callback refreshes the push subscription.
     */
    public boolean isActive() {
        // Runs the same check as checkAndShowUpdateDialog, but passes true instead of false as the
        // first argument.
        return mobileServicesAvailabilityImpl.checkServices(true, () -> {
            enableChanged(OnJobFinishedCallback.Dummy);
            return null;
        });
    }

}
