package eu.ralravik.core.logger;

import androidx.annotation.NonNull;

/**
 * Called only when the level it was logged with is enabled, so the message is built only then.
 */
public interface LogCallback {
	void onEnabled(@NonNull LogManager manager);
}
