package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository;
import eu.ralravik.RalraVik_cz.myFs.MyFsNewsAdapterListBuilder;

import nh.b_2;

import xi.a_2;

/**
 * Builds a MyFsNewsAdapterListBuilder through MyFSModule. Unlike the MyFS adapter builder, it
 * needs only the teams repository, not settings, config or navigator.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFSModule_ProvideMyFsNewsAdapterListBuilderFactory implements a_2<MyFsNewsAdapterListBuilder> {
  private final MyFSModule module;

  private final a_2<MyTeamsRepository> myTeamsRepositoryProvider;

  public MyFSModule_ProvideMyFsNewsAdapterListBuilderFactory(MyFSModule module,
      a_2<MyTeamsRepository> myTeamsRepositoryProvider) {
    this.module = module;
    this.myTeamsRepositoryProvider = myTeamsRepositoryProvider;
  }

  @Override
  public MyFsNewsAdapterListBuilder get() {
    // The teams repository is resolved anew on each call and nothing is cached here.
    return provideMyFsNewsAdapterListBuilder(module, myTeamsRepositoryProvider.get());
  }

  public static MyFSModule_ProvideMyFsNewsAdapterListBuilderFactory create(MyFSModule module,
      a_2<MyTeamsRepository> myTeamsRepositoryProvider) {
    return new MyFSModule_ProvideMyFsNewsAdapterListBuilderFactory(module, myTeamsRepositoryProvider);
  }

  public static MyFsNewsAdapterListBuilder provideMyFsNewsAdapterListBuilder(MyFSModule instance,
      MyTeamsRepository myTeamsRepository) {
    return b_2.c(instance.provideMyFsNewsAdapterListBuilder(myTeamsRepository));
  }
}
