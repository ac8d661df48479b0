package eu.ralravik.javalib.entryPoint;

/**
 * A listener that can be disabled: after disable() it ignores every ready and error report, so a
 * stopped load cannot finish a later one.
 */
public abstract class FeatureOnReadyRunnable implements Listener {

    private volatile boolean disabled;

    @Override
    public final void onReady() {
        if (!disabled) {
            readyImpl();
        }
    }

    @Override
    public final void onError(boolean fatal) {
        if (!disabled) {
            failImpl(fatal);
        }
    }

    public final void disable() {
        if (!disabled) {
            disabled = true;
            onDisable();
        }
    }

    public final boolean isDisabled() {
        return disabled;
    }

    /**
     * Called once, when the runnable is disabled.
     */
    void onDisable() {
    }

    protected abstract void readyImpl();

    protected abstract void failImpl(boolean fatal);
}
