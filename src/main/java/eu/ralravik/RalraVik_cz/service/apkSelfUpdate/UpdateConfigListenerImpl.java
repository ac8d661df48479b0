/*
 * Connects the config change manager to an OnUpdate callback for the SELF_UPDATE_APP config type.
 * subscribe() stores the callback and registers the inner listener, choosing registration without
 * cache when the object was rebuilt after an orientation change. unsubscribe() removes that same
 * listener instance.
 */
package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

import eu.ralravik.RalraVik_cz.data.webConfig.ConfigChangeManager;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes;

public class UpdateConfigListenerImpl implements UpdateConfigListener {

	private final ConfigChangeManager configManager;
	private OnUpdate onUpdate;
	private final boolean isRestoredAfterOrientationChange;

	private final ConfigChangeManager.ChangeListener configListener = new ConfigChangeManager.ChangeListener() {

		@Override
		public ConfigTypes configType() {
			return ConfigTypes.SELF_UPDATE_APP;
		}

		@Override
		public void onChange(String newValue) {
			// Null values are dropped. onUpdate must already be set by subscribe() before the
			// manager delivers a change, or this call throws.
			if (newValue != null) {
				onUpdate.onUpdate(newValue);
			}
		}

		@Override
		public void onNetworkError(boolean isDataAvailable) {

		}
	};

	public UpdateConfigListenerImpl(ConfigChangeManager configManager, boolean isRestoredAfterOrientationChange) {
		this.configManager = configManager;
		this.isRestoredAfterOrientationChange = isRestoredAfterOrientationChange;
	}


	@Override
	public void subscribe(OnUpdate onUpdate) {
		this.onUpdate = onUpdate;
		if(isRestoredAfterOrientationChange) {
			configManager.addListenerWithoutCache(configListener);
		} else {
			configManager.addListenerAndUpdateIfChanged(configListener);
		}
	}

	@Override
	public void unsubscribe() {
		configManager.removeListener(configListener);
	}
}
