/*
 * Wraps DuelDetailCommonViewModel_HiltModules.KeyModule.provide in a Factory of String. get and
 * provide return the checked name, and create hands back one shared instance.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DuelDetailCommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DuelDetailCommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide is rejected here rather than passed on to the key set.
    return Preconditions.checkNotNullFromProvides(DuelDetailCommonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DuelDetailCommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuelDetailCommonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
