/*
 * Dagger Factory that hands out the view model key string from KeyModule.provide(). It holds no
 * state, so create() returns one shared instance, built on first use through the nested holder
 * class. provide() rejects a null result through checkNotNullFromProvides.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventFsNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventFsNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventFsNewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventFsNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventFsNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
