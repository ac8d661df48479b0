/*
 * A startup feature that waits for the sport list. load() registers a SportListContext holder with
 * DataController. The first finished load unregisters it and calls listener.onReady(), and network
 * errors are passed to listener.onError() with their flag. The registered flag makes
 * unregistration happen at most once, whether triggered by readiness or by onStop().
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;

public class SportFeedFeatureLoader implements Feature {

    private boolean registered;
    private ContextHolder contextHolder = new SportListContext.ContextHolder() {

        @Override
        public void onLoadFinished(SportListEntity data) {
            runOnReady();
        }

        @Override
        public void onRestart() {

        }

        @Override
        public void onNetworkError(boolean notNow) {
            listener.onError(notNow);
        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onContextDestroyed() {

        }
    };

    private Listener listener;

    private void runOnReady() {
        unregisterContext();
        listener.onReady();
    }


    @Override
    public void load(Listener listener) {
        // The holder's callbacks read this field, so it is stored before registration.
        this.listener = listener;
        DataController.register(contextHolder);
        registered = true;
    }

    @Override
    public void onStop() {
        unregisterContext();
    }

    @Override
    public int getPriority() {
        return 100;
    }

    @Override
    public String getTag() {
        return "SPORT";
    }

    private void unregisterContext() {
        if(registered) {
            DataController.unregister(contextHolder);
            registered = false;
        }
    }
}
