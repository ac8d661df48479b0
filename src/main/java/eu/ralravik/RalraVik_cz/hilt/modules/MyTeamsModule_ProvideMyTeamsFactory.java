package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.MyTeams;

import nh.b_2;

import xi.a_2;

/**
 * Provides MyTeams through MyTeamsModule with no dependencies. Each get() calls provideMyTeams
 * again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTeamsModule_ProvideMyTeamsFactory implements a_2<MyTeams> {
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
    return b_2.c(instance.provideMyTeams());
  }
}
