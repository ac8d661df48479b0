package eu.ralravik.javalib.data.context.mainTabs;

import eu.ralravik.javalib.data.context.updater.LifecycleAction;
import eu.ralravik.javalib.data.context.updater.LifecycleListener;

/**
 * Attaches the callbacks when the updater starts or resumes and detaches them when it pauses or
 * its context is cleared.
 */
public class UpdaterLifeCycleListener implements LifecycleListener {

    private final CallbacksManager callbacksManager;

    public UpdaterLifeCycleListener(CallbacksManager callbacksManager) {
        this.callbacksManager = callbacksManager;
    }

    @Override
    public void notify(LifecycleAction action) {
        switch (action) {
            case UPDATER_STARTED:
            case UPDATER_RESUMED:
                callbacksManager.attach();
                break;
            case UPDATER_PAUSED:
            case UPDATER_CLEAR:
                callbacksManager.detach();
                break;
        }
    }
}
