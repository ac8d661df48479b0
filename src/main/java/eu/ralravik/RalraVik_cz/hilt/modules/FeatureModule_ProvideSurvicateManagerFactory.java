/*
 * Creates a SurvicateManager from six dependencies: an Android Context, a Logger, a
 * UserRepository, a Config, a PackageVersion and a SurvicateUsageProvider. The constructor and
 * create store the module and the six providers unchanged, and nothing is resolved until get. get
 * resolves each provider once per call and forwards everything to the static
 * provideSurvicateManager, which calls FeatureModule.provideSurvicateManager and rejects a null
 * result. Tests or hand-written wiring can call the static method with concrete instances and skip
 * the providers.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.feature.survicate.SurvicateUsageProvider;
import eu.ralravik.RalraVik_cz.utils.PackageVersion;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.multiplatform.user.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureModule_ProvideSurvicateManagerFactory implements Factory<SurvicateManager> {
    private final FeatureModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<Config> configProvider;

    private final Provider<PackageVersion> packageVersionProvider;

    /**
     * This field is a Provider that wraps a SurvicateUsageProvider. Its get yields the usage
     * provider itself, which is what the module receives.
     */
    private final Provider<SurvicateUsageProvider> survicateUsageProvider;

    public FeatureModule_ProvideSurvicateManagerFactory(FeatureModule module,
            Provider<Context> contextProvider, Provider<Logger> loggerProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<Config> configProvider,
            Provider<PackageVersion> packageVersionProvider,
            Provider<SurvicateUsageProvider> survicateUsageProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.configProvider = configProvider;
        this.packageVersionProvider = packageVersionProvider;
        this.survicateUsageProvider = survicateUsageProvider;
    }

    @Override
    public SurvicateManager get() {
        // The arguments follow the module method's parameter order: context, logger, user
        // repository, config, package version, usage provider. Each one is resolved left to right,
        // again on every call.
        return provideSurvicateManager(module, contextProvider.get(), loggerProvider.get(), userRepositoryProvider.get(), configProvider.get(), packageVersionProvider.get(), survicateUsageProvider.get());
    }

    public static FeatureModule_ProvideSurvicateManagerFactory create(FeatureModule module,
            Provider<Context> contextProvider, Provider<Logger> loggerProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<Config> configProvider,
            Provider<PackageVersion> packageVersionProvider,
            Provider<SurvicateUsageProvider> survicateUsageProvider) {
        return new FeatureModule_ProvideSurvicateManagerFactory(module, contextProvider, loggerProvider, userRepositoryProvider, configProvider, packageVersionProvider, survicateUsageProvider);
    }

    public static SurvicateManager provideSurvicateManager(FeatureModule module, Context context,
            Logger logger, UserRepository userRepository, Config config,
            PackageVersion packageVersion, SurvicateUsageProvider survicateUsageProvider) {
        // A null manager from the module triggers a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideSurvicateManager(context, logger, userRepository, config, packageVersion, survicateUsageProvider));
    }
}
