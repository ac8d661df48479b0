/*
 * Supplies a LoggingHandler from LogModule's no-argument provideKockaLogger on each get, and holds
 * only the module.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.network.LoggingHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LogModule_ProvideKockaLoggerFactory implements Factory<LoggingHandler> {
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
        // A null from the module ends in a NullPointerException here rather than being injected.
        return Preconditions.checkNotNullFromProvides(module.provideKockaLogger());
    }
}
