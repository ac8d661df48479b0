/*
 * Downloads ConfigEntity records at most once per TTL window and hands them to listeners through
 * one shared ConfigChangeManagerImpl, on the main thread only. A download runs through an Updater
 * whose callbacks fill the manager's cache, end the check, then notify per entity type. Static
 * state ties the calls together: the last check time, an in-flight flag and a saved flag.
 * stopChecking zeroes the clock when nothing was saved, so the next request downloads again.
 */
package eu.ralravik.RalraVik_cz.data.webConfig;

import android.os.Build;
import android.os.Looper;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

import java.util.List;

import kotlin.Unit;

public final class WebConfigModel {
	private static final long DATA_VALID_TTL = WebConfigValidResolver.getTTL();

	/**
	 * Starts at 0, so the first request normally passes the TTL test; stopChecking resets it to 0
	 * when no data was saved.
	 */
	private static long lastConfigCheckTime;
	private static Updater<List<ConfigEntity>> updater;
	private static boolean checkingInProgress;
	private static boolean dataSaved;

	private static ConfigChangeManagerImpl configChangeManager = new ConfigChangeManagerImpl();
	/**
	 * Built at class load; when App.getInstance() is null, the package name and version passed to
	 * the validator are empty strings.
	 */
	private static final WebConfigDataHandler webConfigDataHandler = new WebConfigDataHandler(
			new ConfigEntityValidator(
					Build.VERSION.SDK_INT,
					App.getInstance() != null ? App.getInstance().getPackageName() : "",
					App.getInstance() != null ? App.getInstance().getPackageVersion().getName() : "",
					Config.INSTANCE
			)
	);

	/**
	 * Called by checkWebConfig, checkWebConfigDownload and stopChecking; any thread other than the
	 * main looper's gets an IllegalAccessError, which keeps the unsynchronized static fields on
	 * one thread.
	 */
	private static void checkThread() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalAccessError("WebConfigModel can be accessed only from ui thread");
		}
	}

	/**
	 * If config exists, use cache, otherwise download
	 * Should not be called from background thread
	 */
	public static void checkWebConfig(ConfigChangeManager.ChangeListener changeListener) {
		checkThread();
		// Cached data skips the download; the listener gets onChange with null rather than the
		// cached entities.
		if(configChangeManager.hasCachedData()) {
			changeListener.onChange(null);
		} else {
			checkWebConfigDownload(changeListener);
		}
	}

	/**
	 * Starts download from network
	 * Should not be called from background thread
	 */
	public static void checkWebConfigDownload(ConfigChangeManager.ChangeListener changeListener) {
		checkThread();

		// Registered before the branch so the listener hears the result whether a new download
		// starts, a check is already running, or the cache is replayed.
		getConfigChangeManager().addListenerWithoutCache(changeListener);

		if (!checkingInProgress) {
			long timeFromLastCheck = System.currentTimeMillis() - lastConfigCheckTime;
			if (timeFromLastCheck > DATA_VALID_TTL) {
				lastConfigCheckTime = System.currentTimeMillis();
				checkingInProgress = true;
				dataSaved = false;

				updater = UpdaterFactory.makeWebViewInfoUpdater();
				updater.addCallbacks(new Callbacks<List<ConfigEntity>>() {
					@Override
					public void onRefresh() {
					}

					@Override
					public void onLoadFinished(List<ConfigEntity> data) {
						if (data != null) {
							//first put to cache, so data could be get outside, then notify listeners.
							webConfigDataHandler.forEach(data, (entityPair) -> {
								configChangeManager.addToDataCache(entityPair);
								return Unit.INSTANCE;
							});
							// Marked saved before stopChecking so the check time is kept, and
							// stopped before notifying so a listener that calls back in finds no
							// check in progress.
							dataSaved = true;
							stopChecking();
							webConfigDataHandler.forEach(data, (entityPair) -> {
								configChangeManager.notifyConfigChange(entityPair.getType(),
										entityPair);
								return Unit.INSTANCE;
							});
						} else {
							stopChecking();
						}
					}

					@Override
					public void onRestart() {
						//do nothing
					}

					@Override
					public void onNetworkError(boolean inForeground) {
						// Fail callbacks run but the check stays in progress, so later calls reach
						// the else branch below and replay the error.
						configChangeManager.runFailCallbacks(inForeground);
					}
				});
				updater.start();
			} else {
				getConfigChangeManager().runCallbacksFromDataCache();
			}

		} else { // check was started and our listener may not be notified.
			if (updater != null && updater.isInNetworkError()) {
				configChangeManager.runFailCallbacks(updater.wasNetworkErrorInForeground());
			}
		}
	}

	public static void stopChecking() {
		checkThread();
		if (updater != null && checkingInProgress && updater.isStarted()) {
			updater.stop();
			checkingInProgress = false;
			if (!dataSaved) {
				lastConfigCheckTime = 0;
			}
		}
	}

	static ConfigChangeManagerImpl getConfigChangeManagerImpl() {
		return configChangeManager;
	}

	static WebConfigDataHandler getWebConfigDataHandler() {
		return webConfigDataHandler;
	}

	static void setDataSaved(boolean dataSaved) {
		WebConfigModel.dataSaved = dataSaved;
	}

	public static ConfigChangeManager getConfigChangeManager() {
		return configChangeManager;
	}

}
