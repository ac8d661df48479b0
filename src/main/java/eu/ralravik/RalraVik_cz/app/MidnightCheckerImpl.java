/*
 * Watches for the day rolling over and tells an OnRefreshListener. start() either reports a
 * refresh at once, waits for ServerTime to synchronise before setting the known day start, or
 * starts a once-per-second handler loop. When the loop sees midnight passed, it posts a second
 * runnable after a random delay that fires the listener with both flags true. stop() cancels both
 * runnables and the server-time callback.
 */
package eu.ralravik.RalraVik_cz.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.mainThreadTask.ThreadExecutor;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.javalib.app.refresh.MidnightChanger;
import eu.ralravik.javalib.app.refresh.MidnightChecker;
import eu.ralravik.javalib.app.refresh.OnRefreshListener;
import eu.ralravik.multiplatform.time.MidnightResolver;
import eu.ralravik.multiplatform.time.ServerTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * checks if we are from another day
 * if so it notifies the refresh listener
 */
public final class MidnightCheckerImpl implements MidnightChecker {
	/**
	 * Means no day start is known yet; the constructor maps a stored 0 to it too.
	 */
	final static long INVALID_MIDNIGHT = -1;

	OnRefreshListener onRefreshListener;

	// app values
	// app has logged the current day at this time;
	long appCurrentMidnightTime;

	// get the context
	final Context context;

	// filter used to subscribe to refresh the midnight
	IntentFilter midnightRefreshReceiverFilter = new IntentFilter("MIDNIGHT_REFRESH");

	MidnightChanger midnightChanger;

	final Handler midnightCheckerHandler;
	/**
	 * Polls once a second; past midnight it stops polling and schedules the refresh after a random
	 * delay below the configured interval, e.g. an interval of 60000 and a random 0.25 give 15000
	 * ms.
	 */
	final Runnable midnightCheckerRunnable = new Runnable() {
		@Override
		public void run() {
			if(midnightChanger.isPastMidnight(appCurrentMidnightTime)) {
				midnightCheckerHandler.removeCallbacks(this);
				midnightCheckerHandler.postDelayed(
						midnightRefreshTimeoutRunnable,
						(long) (Config.INSTANCE.getApp().getMidnightRefreshInterval() * Math.random()));
			} else {
				midnightCheckerHandler.postDelayed(midnightCheckerRunnable, 1000);
			}
		}
	};

	boolean serverTimeCallbackAdded = false;

	/**
	 * Kept in a field so removeCallback gets the same object that addCallback registered.
	 */
	final Function0<Unit> serverTimeCallback = this::onSynchronized;

	final Runnable midnightRefreshTimeoutRunnable = new Runnable() {
		@Override
		public void run() {
			// Drops any other pending copy so the refresh fires once.
			midnightCheckerHandler.removeCallbacks(this);
			runMidnightCheckerRefresh(true, true);
		}
	};

	BroadcastReceiver midnightRefreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			runMidnightCheckerRefresh(false, false);
		}
	};

	boolean debugBroadcastIsRegistered;

	/**
	 * last is a stored day start, with 0 read as unknown; the Handler binds to the looper of the
	 * constructing thread.
	 */
	public MidnightCheckerImpl(long last) {
		this.midnightCheckerHandler = new Handler();
		if(last == 0) {
			last = INVALID_MIDNIGHT;
		}

		this.midnightChanger = new MidnightChangerImpl(ServerTime.INSTANCE);

		context = App.getContext();
		appCurrentMidnightTime = last;
	}

	/**
	 * Once server time is synchronised, sets the day start from it and starts polling, both on the
	 * main thread; returns Unit to fit Function0.
	 */
	public Unit onSynchronized() {
		new ThreadExecutor().runOnMainThread(() -> {
			setMidnightFromCurrentTime();
			startMidnightChecker();
		});
		return Unit.INSTANCE;
	}

	void runMidnightCheckerRefresh(boolean immediate, boolean timeout){
		// Without a listener the refresh is dropped, not queued.
		if(onRefreshListener == null){
			return;
		}
		Kocka.getLogger().log(Level.DEBUG, kt -> kt.log("APP pass midnight"));
		onRefreshListener.onRefresh(immediate, timeout);
	}

	@Override
	public void start() {
		// Past midnight refreshes now; an unknown day start registers the server-time callback
		// once; a known one starts polling. Unknown with the callback already registered does
		// nothing.
		if(midnightChanger.isPastMidnight(appCurrentMidnightTime)) {
			runMidnightCheckerRefresh(false, midnightChanger.shouldRefreshImmediately(appCurrentMidnightTime));
		} else if (!serverTimeCallbackAdded && appCurrentMidnightTime == INVALID_MIDNIGHT) {
			ServerTime.INSTANCE.addCallback(serverTimeCallback);
			serverTimeCallbackAdded = true;
		} else if (appCurrentMidnightTime != INVALID_MIDNIGHT){
			startMidnightChecker();
		}

		registerDebugBroadcastReceiver();
	}

	void startMidnightChecker() {
		// Polling needs a real day start, so -1 throws instead of being compared.
		if(appCurrentMidnightTime == INVALID_MIDNIGHT) {
			throw new IllegalStateException("Cannot start midnight checker with invalid midnight timestamp!");
		}
		// Removing first keeps one polling chain when this is called again.
		midnightCheckerHandler.removeCallbacks(midnightCheckerRunnable);
		midnightCheckerHandler.postDelayed(midnightCheckerRunnable, 1000);
	}

	@Override
	public void stop() {
		midnightCheckerHandler.removeCallbacks(midnightCheckerRunnable);
		midnightCheckerHandler.removeCallbacks(midnightRefreshTimeoutRunnable);
		if(serverTimeCallbackAdded) {
			ServerTime.INSTANCE.removeCallback(serverTimeCallback);
			// Reset so a later start() can register again.
			serverTimeCallbackAdded = false;
		}
		unregisterDebugBroadcastReceiver();
	}

	@Override
	public long getLastTs() {
		// Returns -1 while no day start is known.
		return appCurrentMidnightTime;
	}

	// No-op in this build.
	void registerDebugBroadcastReceiver() {
	}

	// No-op in this build.
	void unregisterDebugBroadcastReceiver() {
	}

	@Override
	public void setMidnightFromCurrentTime() {
		this.appCurrentMidnightTime = MidnightResolver.INSTANCE.getMidnightMillisFromCurrentTime(ServerTime.INSTANCE);
	}

	@Override
	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}
}
