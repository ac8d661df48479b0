/*
 * Registers MatchHistoryViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, puts the view model into a string-keyed ViewModel map.
 * KeyModule, installed in ActivityRetainedComponent, adds the same string to a key set. Both use
 * the fully qualified class name, so the two strings must stay identical or the view model cannot
 * be matched.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MatchHistoryViewModel_HiltModules {

    private MatchHistoryViewModel_HiltModules() {
    }

    @Module @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {

        private BindsModule() {
        }

        @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory.MatchHistoryViewModel") @HiltViewModelMap
        public abstract ViewModel binds(MatchHistoryViewModel vm);
    }

    @Module @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides @IntoSet @HiltViewModelMap.KeySet
        public static String provide() {
            return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory.MatchHistoryViewModel";
        }
    }
}
