/*
 * Supplies a Set of Sport by calling provideSportsSet on the held SportsModule on every get(); a
 * null set fails through checkNotNullFromProvides. This class stores nothing but the module, so
 * whether the set is shared or rebuilt per call depends on the module.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.sportList.Sport;

import java.util.Set;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SportsModule_ProvideSportsSetFactory implements Factory<Set<Sport>> {
  private final SportsModule module;

  public SportsModule_ProvideSportsSetFactory(SportsModule module) {
    this.module = module;
  }

  @Override
  public Set<Sport> get() {
    return provideSportsSet(module);
  }

  public static SportsModule_ProvideSportsSetFactory create(SportsModule module) {
    return new SportsModule_ProvideSportsSetFactory(module);
  }

  public static Set<Sport> provideSportsSet(SportsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSportsSet());
  }
}
