/*
 * Builds MigrationPresenter from seven dependencies: the logger, migration model, app restarter,
 * analytics, shared toast, translator and back-pressed modifier. Each sits behind its own
 * provider, which the constructor only stores. Building the factory therefore creates none of
 * them. get resolves all seven in constructor-parameter order and passes them to newInstance.
 * Because the model also comes from a provider, a new presenter may pull in a new model and its
 * own dependencies, unless those bindings are scoped.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.view.util.AppRestarter;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class MigrationPresenter_Factory implements Factory<MigrationPresenter> {
    private final Provider<Logger> loggerProvider;

    private final Provider<MigrationModel> migrationModelProvider;

    private final Provider<AppRestarter> appRestarterProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<SharedToast> toastProvider;

    private final Provider<Translate> translateProvider;

    /**
     * The same modifier type is also injected into MigrationDonePresenter.
     * MigrationOnBackPressedModifier_Factory returns a new one on each get, so the two presenters
     * get one shared instance only if this provider is scoped.
     */
    private final Provider<MigrationOnBackPressedModifier> backPressedModifierProvider;

    public MigrationPresenter_Factory(Provider<Logger> loggerProvider,
                                      Provider<MigrationModel> migrationModelProvider,
                                      Provider<AppRestarter> appRestarterProvider,
                                      Provider<Analytics> analyticsProvider,
                                      Provider<SharedToast> toastProvider,
                                      Provider<Translate> translateProvider,
                                      Provider<MigrationOnBackPressedModifier> backPressedModifierProvider) {
        this.loggerProvider = loggerProvider;
        this.migrationModelProvider = migrationModelProvider;
        this.appRestarterProvider = appRestarterProvider;
        this.analyticsProvider = analyticsProvider;
        this.toastProvider = toastProvider;
        this.translateProvider = translateProvider;
        this.backPressedModifierProvider = backPressedModifierProvider;
    }

    @Override
    public MigrationPresenter get() {
        // All seven parameter types differ, so an argument placed out of order here fails to
        // compile instead of passing the wrong object.
        return newInstance(loggerProvider.get(), migrationModelProvider.get(), appRestarterProvider.get(), analyticsProvider.get(), toastProvider.get(), translateProvider.get(), backPressedModifierProvider.get());
    }

    public static MigrationPresenter_Factory create(Provider<Logger> loggerProvider,
                                                    Provider<MigrationModel> migrationModelProvider,
                                                    Provider<AppRestarter> appRestarterProvider,
                                                    Provider<Analytics> analyticsProvider,
                                                    Provider<SharedToast> toastProvider,
                                                    Provider<Translate> translateProvider,
                                                    Provider<MigrationOnBackPressedModifier> backPressedModifierProvider) {
        return new MigrationPresenter_Factory(loggerProvider, migrationModelProvider, appRestarterProvider, analyticsProvider, toastProvider, translateProvider, backPressedModifierProvider);
    }

    /**
     * This is the one place that calls the constructor. A change to the constructor's signature
     * needs matching edits here, in get, in create and in the fields.
     */
    public static MigrationPresenter newInstance(Logger logger, MigrationModel migrationModel,
                                                 AppRestarter appRestarter, Analytics analytics,
                                                 SharedToast toast, Translate translate,
                                                 MigrationOnBackPressedModifier backPressedModifier) {
        return new MigrationPresenter(logger, migrationModel, appRestarter, analytics, toast, translate, backPressedModifier);
    }
}
