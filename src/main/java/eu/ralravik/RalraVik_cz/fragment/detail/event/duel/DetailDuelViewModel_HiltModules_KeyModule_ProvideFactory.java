/*
 * Exposes the DetailDuelViewModel key string through a single shared factory; get and provide
 * return the module's string after a non-null check.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailDuelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailDuelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailDuelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily by class loading on the first create call and shared by every caller after
     * that.
     */
    private static final DetailDuelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailDuelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
