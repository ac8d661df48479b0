/*
 * Holds one process-wide logger behind static methods. Each instance builds its own chain: one
 * LogWriterImpl is shared by a CrashLogWriter, which also gets the CrashKit, and by a
 * LogManagerFactoryImpl. That factory is wrapped in a SynchronizedLogManagerFactory, and a
 * LoggerImpl sits on top. Every static call goes through the current instance, so setCrashKit
 * redirects all later calls.
 */
package eu.ralravik.core.logger;

import androidx.annotation.NonNull;

import eu.ralravik.core.DummyCrashKit;
import eu.ralravik.core.mobileServices.crash.CrashKit;

/**
 * Kocka - Static Logger
 */
@SuppressWarnings({"LoggingDifference", "ExceptionTrace"})
public final class Kocka {

	// Starts with a DummyCrashKit so logging works before setCrashKit runs. It is volatile so
	// threads that read it without the lock see a replacement.
	private static volatile Kocka INSTANCE = new Kocka(new DummyCrashKit());

	private final LoggerImpl logger;

	private Kocka(CrashKit crashKit) {
		LogWriterImpl logWriter = new LogWriterImpl();
		LogManagerFactoryImpl logImplFactory = new LogManagerFactoryImpl(logWriter, new CrashLogWriter(logWriter, crashKit));
		logger = new LoggerImpl(new SynchronizedLogManagerFactory(logImplFactory));
	}

	public static void setCrashKit(CrashKit crashKit) {
		synchronized (Kocka.class) {
			// Builds a whole new chain instead of changing the old one, so a Logger taken earlier
			// from getLogger keeps the old CrashKit.
			INSTANCE = new Kocka(crashKit);
		}
	}

	@NonNull
	public static Logger getLogger() {
		return INSTANCE.logger;
	}

	@Deprecated
	public static void log(Level level, @NonNull LogCallback logCallback) {
		INSTANCE.logger.log(level, logCallback);
	}

	@Deprecated
	public static void logToCrashlytics(Level level, @NonNull LogCallback logCallback) {
		INSTANCE.logger.logToCrashlytics(level, logCallback);
	}

	public static void setEnabledLevels(@NonNull Level... levels) {
		INSTANCE.logger.setEnabledLevels(levels);
	}
}
