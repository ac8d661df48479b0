/*
 * Builds MigrationDonePresenter objects from two providers, one for Analytics and one for the
 * back-pressed modifier. Each get call asks both providers again, in that order, and hands the
 * results to newInstance. Whether presenters share those objects therefore depends on how each
 * provider is scoped.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class MigrationDonePresenter_Factory implements Factory<MigrationDonePresenter> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<MigrationOnBackPressedModifier> backPressedModifierProvider;

    public MigrationDonePresenter_Factory(Provider<Analytics> analyticsProvider,
                                          Provider<MigrationOnBackPressedModifier> backPressedModifierProvider) {
        this.analyticsProvider = analyticsProvider;
        this.backPressedModifierProvider = backPressedModifierProvider;
    }

    /**
     * Every call builds a new presenter, because this factory keeps no instance between calls.
     */
    @Override
    public MigrationDonePresenter get() {
        return newInstance(analyticsProvider.get(), backPressedModifierProvider.get());
    }

    public static MigrationDonePresenter_Factory create(
            Provider<Analytics> analyticsProvider,
            Provider<MigrationOnBackPressedModifier> backPressedModifierProvider) {
        return new MigrationDonePresenter_Factory(analyticsProvider, backPressedModifierProvider);
    }

    /**
     * Callers that already hold both dependencies can build the presenter here without going
     * through providers.
     */
    public static MigrationDonePresenter newInstance(Analytics analytics,
                                                     MigrationOnBackPressedModifier backPressedModifier) {
        return new MigrationDonePresenter(analytics, backPressedModifier);
    }
}
