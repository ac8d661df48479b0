package eu.ralravik.RalraVik_cz.migration;

import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.view.util.AppRestarter;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import xi.a_2;

/**
 * Builds MigrationPresenter from seven providers. Constructing the factory resolves none of them,
 * so a costly dependency is only requested when a presenter is needed.
 */
public final class MigrationPresenter_Factory implements a_2 {
    private final a_2<Logger> loggerProvider;

    private final a_2<MigrationModel> migrationModelProvider;

    private final a_2<AppRestarter> appRestarterProvider;

    private final a_2<Analytics> analyticsProvider;

    private final a_2<SharedToast> toastProvider;

    private final a_2<Translate> translateProvider;

    private final a_2<MigrationOnBackPressedModifier> backPressedModifierProvider;

    public MigrationPresenter_Factory(a_2<Logger> loggerProvider,
                                      a_2<MigrationModel> migrationModelProvider,
                                      a_2<AppRestarter> appRestarterProvider,
                                      a_2<Analytics> analyticsProvider,
                                      a_2<SharedToast> toastProvider,
                                      a_2<Translate> translateProvider,
                                      a_2<MigrationOnBackPressedModifier> backPressedModifierProvider) {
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
        // Each call resolves all seven providers in the listed order and returns a new presenter.
        // A fresh MigrationModel is requested every time, and whether it is shared depends only on
        // the provider passed in.
        return newInstance(loggerProvider.get(), migrationModelProvider.get(), appRestarterProvider.get(), analyticsProvider.get(), toastProvider.get(), translateProvider.get(), backPressedModifierProvider.get());
    }

    public static MigrationPresenter_Factory create(a_2<Logger> loggerProvider,
                                                    a_2<MigrationModel> migrationModelProvider,
                                                    a_2<AppRestarter> appRestarterProvider,
                                                    a_2<Analytics> analyticsProvider,
                                                    a_2<SharedToast> toastProvider,
                                                    a_2<Translate> translateProvider,
                                                    a_2<MigrationOnBackPressedModifier> backPressedModifierProvider) {
        return new MigrationPresenter_Factory(loggerProvider, migrationModelProvider, appRestarterProvider, analyticsProvider, toastProvider, translateProvider, backPressedModifierProvider);
    }

    public static MigrationPresenter newInstance(Logger logger, MigrationModel migrationModel,
                                                 AppRestarter appRestarter, Analytics analytics,
                                                 SharedToast toast, Translate translate,
                                                 MigrationOnBackPressedModifier backPressedModifier) {
        // Argument order mirrors the MigrationPresenter constructor, with the logger first and the
        // back-press modifier last. Adding a dependency means changing the fields, the
        // constructor, create and this call together.
        return new MigrationPresenter(logger, migrationModel, appRestarter, analytics, toast, translate, backPressedModifier);
    }
}
