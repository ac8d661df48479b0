package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.network.LoggingHandler;

import nh.Preconditions;

import xi.Provider;

/**
 * Yields a LoggingHandler from provideKockaLogger. It needs only the module and caches nothing.
 */
public final class LogModule_ProvideKockaLoggerFactory implements Provider {
    private final LogModule module;

    public LogModule_ProvideKockaLoggerFactory(LogModule module) {
        this.module = module;
    }

    @Override
    public LoggingHandler get() {
        return provideKockaLogger(module);
    }

    public static LogModule_ProvideKockaLoggerFactory create(LogModule module) {
        return new LogModule_ProvideKockaLoggerFactory(module);
    }

    public static LoggingHandler provideKockaLogger(LogModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideKockaLogger());
    }
}
