package eu.ralravik.RalraVik_cz.migration;

import eu.ralravik.core.logger.Logger;

import xi.a_2;

/**
 * Holds three providers and builds a MigrationModel on demand. No dependency is resolved when the
 * factory is constructed.
 */
public final class MigrationModel_Factory implements a_2 {
    private final a_2<MigrationProcessor> migrationProcessorProvider;

    private final a_2<JsonFromFDProvider> jsonFromFDProvider;

    private final a_2<Logger> loggerProvider;

    public MigrationModel_Factory(a_2<MigrationProcessor> migrationProcessorProvider,
                                  a_2<JsonFromFDProvider> jsonFromFDProvider,
                                  a_2<Logger> loggerProvider) {
        this.migrationProcessorProvider = migrationProcessorProvider;
        this.jsonFromFDProvider = jsonFromFDProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MigrationModel get() {
        // Argument order must match the MigrationModel constructor: processor, JSON provider, then
        // logger. Each call yields a new model.
        return newInstance(migrationProcessorProvider.get(), jsonFromFDProvider.get(), loggerProvider.get());
    }

    public static MigrationModel_Factory create(
            a_2<MigrationProcessor> migrationProcessorProvider,
            a_2<JsonFromFDProvider> jsonFromFDProvider, a_2<Logger> loggerProvider) {
        return new MigrationModel_Factory(migrationProcessorProvider, jsonFromFDProvider, loggerProvider);
    }

    /**
     * Skips the providers, for callers that already hold all three dependencies.
     */
    public static MigrationModel newInstance(MigrationProcessor migrationProcessor,
                                             JsonFromFDProvider jsonFromFDProvider, Logger logger) {
        return new MigrationModel(migrationProcessor, jsonFromFDProvider, logger);
    }
}
