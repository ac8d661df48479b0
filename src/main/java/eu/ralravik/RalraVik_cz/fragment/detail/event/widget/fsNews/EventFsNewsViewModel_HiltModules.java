/*
 * Registers EventFsNewsViewModel with Hilt's view model lookup in two halves that share one fully
 * qualified class-name string as their key. BindsModule, installed in ViewModelComponent, puts the
 * view model into the ViewModel map under that key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same string to the key set.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews;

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

public final class EventFsNewsViewModel_HiltModules {
  private EventFsNewsViewModel_HiltModules() {
  }

  @Module @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule.provide() returns, or the two
     * registrations no longer match.
     */
    @Binds @IntoMap @StringKey("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsViewModel") @HiltViewModelMap
    public abstract ViewModel binds(EventFsNewsViewModel vm);
  }

  @Module @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoSet @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsViewModel";
    }
  }
}
