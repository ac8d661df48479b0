/*
 * Supplies the view model's key string through a single shared Factory instance, held in a nested
 * class so that it is created on the first create call.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailNoDuelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailNoDuelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method returns
    // a fixed literal.
    return Preconditions.checkNotNullFromProvides(DetailNoDuelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailNoDuelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailNoDuelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
