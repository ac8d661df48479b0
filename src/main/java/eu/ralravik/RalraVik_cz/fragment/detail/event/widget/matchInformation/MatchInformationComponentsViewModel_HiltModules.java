/*
 * Registers MatchInformationComponentsViewModel with Hilt's view model lookup. BindsModule,
 * installed in ViewModelComponent, maps the view model into a ViewModel map under a string key.
 * KeyModule, installed in ActivityRetainedComponent, adds that same string to a key set. Both
 * strings are the class's fully qualified name and must match for the lookup to find it.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation;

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

public final class MatchInformationComponentsViewModel_HiltModules {

    private MatchInformationComponentsViewModel_HiltModules() {
    }

    @Module @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {

        private BindsModule() {
        }

        @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation.MatchInformationComponentsViewModel") @HiltViewModelMap
        public abstract ViewModel binds(MatchInformationComponentsViewModel vm);
    }

    @Module @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides @IntoSet @HiltViewModelMap.KeySet
        public static String provide() {
            return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation.MatchInformationComponentsViewModel";
        }
    }
}
