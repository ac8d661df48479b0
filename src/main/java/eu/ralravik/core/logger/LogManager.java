package eu.ralravik.core.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes messages at the one level it was made for. Without a tag, the tag is the calling
 * class.
 */
public interface LogManager {
	void log(@NonNull String message);

	void logException(@NonNull String message, @Nullable Throwable e);

	void logWithStackTrace(@NonNull String message);

	void log(@NonNull LoggerContext context, @NonNull String message);

	void logException(@NonNull String tag, @NonNull String message, @Nullable Throwable e);

	void logWithStackTrace(@NonNull LoggerContext context, @NonNull String message);

	void log(@NonNull String tag, @NonNull String message);

	void logException(@NonNull LoggerContext context, @NonNull String message, @Nullable Throwable e);

	void logWithStackTrace(@NonNull String tag, @NonNull String message);

	void logExceptionNonFatal(Throwable throwable);
}
