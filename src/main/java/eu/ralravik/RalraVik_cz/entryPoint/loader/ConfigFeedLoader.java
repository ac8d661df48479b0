/*
 * Waits for the web configuration check to report completion, then signals ready. load stores the
 * listener and passes a change listener to WebConfigModel.checkWebConfig. That change listener
 * reacts only to CONFIG_LOAD_FINISHED and removes itself on the first change. It forwards network
 * errors but stays registered after them. onStop removes it and drops the listener.
 */
package eu.ralravik.RalraVik_cz.entryPoint.loader;

import eu.ralravik.RalraVik_cz.data.webConfig.ConfigChangeManager;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes;
import eu.ralravik.RalraVik_cz.data.webConfig.WebConfigModel;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;

public class ConfigFeedLoader implements Feature {
	private Listener listener;

	/**
	 * Kept in a field so that onChange and onStop remove the same object that was passed to
	 * checkWebConfig.
	 */
	private ConfigChangeManager.ChangeListener configChangeListener = new ConfigChangeManager.ChangeListener() {
		@Override
		public void onChange(String s) {
			WebConfigModel.getConfigChangeManager().removeListener(configChangeListener);
			listener.onReady();
		}

		@Override
		public ConfigTypes configType() {
			return ConfigTypes.CONFIG_LOAD_FINISHED;
		}

		@Override
		public void onNetworkError(boolean connectionRestored) {
			listener.onError(connectionRestored);
		}
	};

	@Override
	public void load(Listener listener) {
		this.listener = listener;
		WebConfigModel.checkWebConfig(configChangeListener);
	}

	@Override
	public void onStop() {
		WebConfigModel.getConfigChangeManager().removeListener(configChangeListener);
		listener = null;
	}

	@Override
	public int getPriority() {
		return 10;
	}

	@Override
	public String getTag() {
		return "CONFIG";
	}
}
