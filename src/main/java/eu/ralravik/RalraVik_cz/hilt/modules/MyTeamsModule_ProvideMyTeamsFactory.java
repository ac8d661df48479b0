/*
 * Supplies MyTeams by calling MyTeamsModule's provideMyTeams with no inputs. get and the static
 * provideMyTeams both go through checkNotNullFromProvides, so a null from the module becomes a
 * NullPointerException. Each get call reaches the module again.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.MyTeams;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTeamsModule_ProvideMyTeamsFactory implements Factory<MyTeams> {
  private final MyTeamsModule module;

  public MyTeamsModule_ProvideMyTeamsFactory(MyTeamsModule module) {
    this.module = module;
  }

  @Override
  public MyTeams get() {
    return provideMyTeams(module);
  }

  public static MyTeamsModule_ProvideMyTeamsFactory create(MyTeamsModule module) {
    return new MyTeamsModule_ProvideMyTeamsFactory(module);
  }

  public static MyTeams provideMyTeams(MyTeamsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyTeams());
  }
}
