/*
 * Constructs MigrationModel from a MigrationProcessor, a JsonFromFDProvider and a Logger, each
 * taken from its own provider. create wraps the three providers into a factory. get resolves them
 * in constructor order and passes them to newInstance, which calls the constructor directly. Every
 * get call yields a new model.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.core.logger.Logger;

public final class MigrationModel_Factory implements Factory<MigrationModel> {
    private final Provider<MigrationProcessor> migrationProcessorProvider;

    /**
     * Unlike the other fields, this one has no extra Provider suffix, so the field and the
     * dependency type share the name jsonFromFDProvider.
     */
    private final Provider<JsonFromFDProvider> jsonFromFDProvider;

    private final Provider<Logger> loggerProvider;

    public MigrationModel_Factory(Provider<MigrationProcessor> migrationProcessorProvider,
                                  Provider<JsonFromFDProvider> jsonFromFDProvider,
                                  Provider<Logger> loggerProvider) {
        this.migrationProcessorProvider = migrationProcessorProvider;
        this.jsonFromFDProvider = jsonFromFDProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MigrationModel get() {
        // The providers are resolved in the order of the MigrationModel constructor's parameters.
        return newInstance(migrationProcessorProvider.get(), jsonFromFDProvider.get(), loggerProvider.get());
    }

    public static MigrationModel_Factory create(
            Provider<MigrationProcessor> migrationProcessorProvider,
            Provider<JsonFromFDProvider> jsonFromFDProvider, Provider<Logger> loggerProvider) {
        return new MigrationModel_Factory(migrationProcessorProvider, jsonFromFDProvider, loggerProvider);
    }

    public static MigrationModel newInstance(MigrationProcessor migrationProcessor,
                                             JsonFromFDProvider jsonFromFDProvider, Logger logger) {
        return new MigrationModel(migrationProcessor, jsonFromFDProvider, logger);
    }
}
