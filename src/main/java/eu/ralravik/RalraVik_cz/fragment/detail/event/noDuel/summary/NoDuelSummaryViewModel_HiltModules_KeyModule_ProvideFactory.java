/*
 * Exposes KeyModule.provide as a factory: get and the static provide both return the key string
 * after rejecting a null result, and create hands out one shared instance.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoDuelSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoDuelSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NoDuelSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is built when create first touches this nested class.
   */
  private static final class InstanceHolder {
    private static final NoDuelSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoDuelSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
