package eu.ralravik.RalraVik_cz.migration;

import eu.ralravik.multiplatform.core.analytics.Analytics;

import xi.a_2;

/**
 * Builds MigrationDonePresenter from two providers. It holds only the providers, so nothing is
 * resolved until get() is called.
 */
public final class MigrationDonePresenter_Factory implements a_2 {
    private final a_2<Analytics> analyticsProvider;

    private final a_2<MigrationOnBackPressedModifier> backPressedModifierProvider;

    public MigrationDonePresenter_Factory(a_2<Analytics> analyticsProvider,
                                          a_2<MigrationOnBackPressedModifier> backPressedModifierProvider) {
        this.analyticsProvider = analyticsProvider;
        this.backPressedModifierProvider = backPressedModifierProvider;
    }

    @Override
    public MigrationDonePresenter get() {
        // Each call asks both providers again and returns a new presenter. Analytics is fetched
        // before the back-press modifier.
        return newInstance(analyticsProvider.get(), backPressedModifierProvider.get());
    }

    public static MigrationDonePresenter_Factory create(
            a_2<Analytics> analyticsProvider,
            a_2<MigrationOnBackPressedModifier> backPressedModifierProvider) {
        return new MigrationDonePresenter_Factory(analyticsProvider, backPressedModifierProvider);
    }

    public static MigrationDonePresenter newInstance(Analytics analytics,
                                                     MigrationOnBackPressedModifier backPressedModifier) {
        return new MigrationDonePresenter(analytics, backPressedModifier);
    }
}
