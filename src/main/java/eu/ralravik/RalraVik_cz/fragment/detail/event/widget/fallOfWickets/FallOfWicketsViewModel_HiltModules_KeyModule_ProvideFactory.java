/*
 * Wraps FallOfWicketsViewModel_HiltModules.KeyModule's key string in a Factory that checks it is
 * non-null before returning it. create() returns a single shared instance.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FallOfWicketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FallOfWicketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FallOfWicketsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder loads on the first create() call, which builds the shared instance once.
   */
  private static final class InstanceHolder {
    private static final FallOfWicketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FallOfWicketsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
