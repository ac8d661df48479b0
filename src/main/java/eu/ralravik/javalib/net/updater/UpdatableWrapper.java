/*
 * Adapts an Updater to the Updatable interface by mapping start, pause and stop onto its moveTo
 * transitions. start first tries the move from new to started and falls back to resuming, so one
 * call covers both the first start and restarting after a pause.
 */
package eu.ralravik.javalib.net.updater;

/**
 * Class adding wrapping pattern to some updatable.
 */
public class UpdatableWrapper<T> implements Updatable<T> {
    public UpdatableWrapper(Updater<T> wrappedUpdater) {
        this.updater = wrappedUpdater;
    }

    @Override
    public void start() {
        if(!updater.moveToStarted()) {
            updater.moveToResumed();
        }
    }

    @Override
    public void stop() {
        // The listener is cleared with setListener(null) after the move, whether or not the move
        // succeeded.
        updater.moveToStopped();
        // remove internal callbacks
        removeCallbacks();
    }

    private void removeCallbacks() {
        updater.setListener(null);
    }

    @Override
    public boolean isUpToDate() {
        return updater.isUpToDate();
    }

    @Override
    public void pause() {
        updater.moveToPaused();
    }

    @Override
    public void setOnChangeListener(Callbacks<T> callbacks) {
        updater.setListener(callbacks);
    }

    private final Updater<T> updater;
}
