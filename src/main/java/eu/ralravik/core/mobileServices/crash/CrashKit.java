/*
 * Wraps a crash reporter: breadcrumb messages, recorded exceptions, custom keys and the user id.
 */
package eu.ralravik.core.mobileServices.crash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CrashKit {
	void log(@NonNull String crashMessage);

	void testIt();

	void recordException(@NonNull Throwable exception);

	/**
	 * Reports whether the previous run of the app ended in a crash.
	 */
	boolean didCrashOnPreviousExecution();

	void setCustomKey(@NonNull String name, int value);

	void setCustomKey(@NonNull String name, @NonNull String value);

    void setUserId(@Nullable String userId);

	void setEnabled(boolean isEnabled);
}
