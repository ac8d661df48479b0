/*
 * Adapts a loader that needs a data context to the entry-point Feature contract. load builds a
 * context holder around the current loader once, stores the listener and registers the holder with
 * DataController. When loading finishes, the listener is told it is ready and the wrapper
 * unregisters itself through onStop. Network errors are passed on without stopping. If the context
 * is destroyed while a listener is still set, a new loader is made from the factory and loading
 * starts again.
 */
package eu.ralravik.RalraVik_cz.entryPoint;

import eu.ralravik.RalraVik_cz.loader.DataController;
import eu.ralravik.RalraVik_cz.loader.EntryPointFeatureContext;
import eu.ralravik.javalib.entryPoint.Listener;

public final class FeatureContextWrapper implements eu.ralravik.javalib.entryPoint.Feature {
	private final FeatureFactory featureFactory;

	private eu.ralravik.javalib.entryPoint.Feature feature;
	private Listener listener;
	/**
	 * Null whenever no holder is registered; onStop and onContextDestroyed both reset it, so the
	 * next load builds a new one.
	 */
	EntryPointFeatureContext.ContextHolder contextHolder;

	public FeatureContextWrapper(FeatureFactory featureFactory) {
		this.featureFactory = featureFactory;
		feature = featureFactory.make();
	}

	private void makeContext() {
		// Reusing an existing holder keeps repeated load calls from wrapping the loader a second
		// time.
		if (contextHolder != null) return;

		contextHolder = new EntryPointFeatureContext.ContextHolder(feature) {
			@Override
			public void onLoadFinished(Object data) {
				if (listener != null) {
					listener.onReady();
				}
				// onStop clears the listener, so a destroy callback arriving after a finished load
				// does not restart loading.
				FeatureContextWrapper.this.onStop();
			}

			@Override
			public void onNetworkError(boolean connectionRestored) {
				if (listener != null) {
					listener.onError(connectionRestored);
				}
			}

			@Override
			public void onContextDestroyed() {
				FeatureContextWrapper.this.contextHolder = null;

				// Recreate the feature and load it again while someone is still listening
				if (listener != null) {
					FeatureContextWrapper.this.feature = featureFactory.make();
					FeatureContextWrapper.this.load(listener);
				}
			}

			@Override
			public void onRestart() {
			}

			@Override
			public void onRefresh() {
			}
		};
	}

	@Override
	public void load(Listener listener) {
		makeContext();
		// The holder's callbacks read the listener field when they fire, so setting it after
		// makeContext still reaches them.
		this.listener = listener;
		DataController.register(contextHolder);
	}

	@Override
	public void onStop() {
		listener = null;
		if (contextHolder != null) {
			DataController.unregister(contextHolder);
		}
		contextHolder = null;
	}

	@Override
	public int getPriority() {
		// Priority and tag come from the current loader, which is replaced after the context is
		// destroyed.
		return feature.getPriority();
	}

	@Override
	public String getTag() {
		return feature.getTag();
	}

	@Override
	public String toString() {
		return "FeatureContextWrapper{" +
				", feature=" + feature +
				", listener=" + listener +
				", contextHolder=" + contextHolder +
				'}';
	}
}
