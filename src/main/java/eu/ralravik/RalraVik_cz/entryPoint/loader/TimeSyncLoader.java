/*
 * Reports ready once the server clock has synchronised. load registers a callback with ServerTime,
 * and onSynchronized unregisters it and posts listener.onReady to the main thread. onStop
 * unregisters the callback but keeps the listener.
 */
package eu.ralravik.RalraVik_cz.entryPoint.loader;

import eu.ralravik.RalraVik_cz.mainThreadTask.ThreadExecutor;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;
import eu.ralravik.multiplatform.time.ServerTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TimeSyncLoader implements Feature {

	private Listener listener;
	/**
	 * Held in a field because each evaluation of a method reference can make a new object, and add
	 * and remove must receive the same one.
	 */
	private final Function0<Unit> syncCallback = this::onSynchronized;
	@Override
	public void load(Listener listener) {
		this.listener = listener;
		ServerTime.INSTANCE.addCallback(syncCallback);
	}

	public Unit onSynchronized() {
		ServerTime.INSTANCE.removeCallback(syncCallback);
		// The ready signal is posted to the main thread because onSynchronized runs on whatever
		// thread ServerTime uses for its callbacks.
		new ThreadExecutor().runOnMainThread(() -> listener.onReady());
		return Unit.INSTANCE;
	}

	@Override
	public int getPriority() {
		return 100;
	}

	@Override
	public String getTag() {
		return "TIME_SYNC";
	}

	@Override
	public void onStop() {
		ServerTime.INSTANCE.removeCallback(syncCallback);
	}
}
