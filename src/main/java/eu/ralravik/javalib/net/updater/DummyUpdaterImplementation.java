package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Response;

/**
 * An implementation that loads nothing itself: for updaters whose work is done by their children.
 * Subclasses override the hooks they need.
 */
public class DummyUpdaterImplementation<T> implements UpdaterImplementation<T> {

    @Override
    public void beforeStartImpl() {
    }

    @Override
    public void startImpl() {
    }

    @Override
    public void refreshImpl() {
    }

    @Override
    public void pauseImpl() {
    }

    @Override
    public void resumeImpl() {
    }

    @Override
    public void resumeInNetworkError() {
    }

    @Override
    public void beforeStopImpl() {
    }

    @Override
    public void stopImpl() {
    }

    @Override
    public void onFeedReady(Response response) {
    }

    @Override
    public void onFeedFail(Response response) {
    }

    @Override
    public T getData() {
        return null;
    }

    @Override
    public void logImpl(String message) {
    }
}
