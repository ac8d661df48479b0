package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository;

import nh.b_2;

import xi.a_2;

/**
 * Builds a MyFSSettingsRepository through MyFSModule from whichever Context the graph binds.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFSModule_ProvideMyFSSettingsRepositoryFactory implements a_2<MyFSSettingsRepository> {
  private final MyFSModule module;

  private final a_2<Context> contextProvider;

  public MyFSModule_ProvideMyFSSettingsRepositoryFactory(MyFSModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyFSSettingsRepository get() {
    // The Context is fetched per call, and a new repository is created each time unless the
    // factory is wrapped.
    return provideMyFSSettingsRepository(module, contextProvider.get());
  }

  public static MyFSModule_ProvideMyFSSettingsRepositoryFactory create(MyFSModule module,
      a_2<Context> contextProvider) {
    return new MyFSModule_ProvideMyFSSettingsRepositoryFactory(module, contextProvider);
  }

  public static MyFSSettingsRepository provideMyFSSettingsRepository(MyFSModule instance,
      Context context) {
    return b_2.c(instance.provideMyFSSettingsRepository(context));
  }
}
