/*
 * Tracks the load state of one Feature for the context holders registered with it. The listener
 * gets ready or fail callbacks from feature.load. It sets isReady, isNetworkError and
 * wasNetworkErrorInForeground, then calls runOnLoadFinished or runOnNetworkError. The base class
 * reads that state back through getData, isUpToDate, isInNetworkError and
 * wasNetworkErrorInForeground. Loading starts on the first registration or on start, and
 * feature.onStop runs on the last unregistration or on stopImpl.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.FeatureOnReadyRunnable;
import eu.ralravik.javalib.entryPoint.Listener;

public final class EntryPointFeatureContext extends AbstractContextImpl<Object, EntryPointFeatureContext.ContextHolder> {

    /**
     * Carries the Feature that a context is built for. The package-private static getFeature lets
     * the context read it without a public getter.
     */
    public static abstract class ContextHolder implements eu.ralravik.javalib.data.context.ContextHolder<Object> {

        private final Feature feature;

        protected ContextHolder(Feature feature) {
            this.feature = feature;
        }

        static Feature getFeature(ContextHolder holder) {
            return holder.feature;
        }
    }

    private final Feature feature;
    private Object data;

    /**
     * boolean flag indicating whether network error is true
     */
    boolean isNetworkError;
    /**
     * boolean flag indicating if feature is ready
     */
    boolean isReady;
    /**
     * boolean flag network error in foreground
     */
    boolean wasNetworkErrorInForeground = false;
    private Listener listener = new FeatureOnReadyRunnable() {
        @Override
        protected void failImpl(boolean fromForeground) {
            isReady = false;
            isNetworkError = true;
            wasNetworkErrorInForeground = fromForeground;
            runOnNetworkError(wasNetworkErrorInForeground);
        }

        @Override
        protected void readyImpl() {
            // A feature reports only readiness, so a fresh placeholder Object serves as the data.
            // getData returns null until the first ready callback.
            data = new Object();
            isReady = true;
            isNetworkError = false;
            runOnLoadFinished();
        }
    };

    EntryPointFeatureContext(ContextHolder contextHolder) {
        this.feature = ContextHolder.getFeature(contextHolder);
    }

    @Override
    protected void registerImpl(ContextHolder contextHolder, boolean first) {
        if (first) {
            feature.load(listener);
        }
    }

    @Override
    public boolean resolveHolder(ContextHolder holder) {
        // A holder matches when its feature has the same class, not the same instance. A new
        // instance of that feature class therefore resolves to this context.
        return ContextHolder.getFeature(holder).getClass() == feature.getClass();
    }

    @Override
    protected void unregisterImpl(ContextHolder contextHolder, boolean last) {
        if (last) {
            feature.onStop();
        }
    }

    @Override
    protected Object getData() {
        return data;
    }

    @Override
    protected boolean isInNetworkError() {
        return isNetworkError;
    }

    @Override
    protected boolean isUpToDate() {
        return isReady;
    }

    @Override
    public void start() {
        feature.load(listener);
    }

    @Override
    public void stopImpl() {
        feature.onStop();
    }

    @Override
    public String toString() {
        return "EntryPointFeatureContext{" +
                "feature=" + feature +
                '}';
    }

    @Override
    protected boolean wasNetworkErrorInForeground() {
        return wasNetworkErrorInForeground;
    }
}
