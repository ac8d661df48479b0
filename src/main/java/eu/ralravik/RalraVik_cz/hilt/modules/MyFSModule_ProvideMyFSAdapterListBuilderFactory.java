/*
 * Builds a MyFSAdapterListBuilder from five dependencies via MyFSModule. The instance stores the
 * module plus one provider per dependency. get resolves all five and calls the static
 * provideMyFSAdapterListBuilder, which invokes the module and rejects a null result. No built
 * value is kept, so each get call makes the module run again with freshly resolved inputs.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository;
import eu.ralravik.RalraVik_cz.myFs.MyFSAdapterListBuilder;
import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.navigation.Navigator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFSModule_ProvideMyFSAdapterListBuilderFactory implements Factory<MyFSAdapterListBuilder> {
  private final MyFSModule module;

  private final Provider<MyTeamsRepository> myTeamsRepositoryProvider;

  // Supplies the MyFS settings repository, which is separate from settingsProvider below; that one
  // supplies the general Settings object, and the module receives both.
  private final Provider<MyFSSettingsRepository> settingsRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Config> configProvider;

  private final Provider<Navigator> navigatorProvider;

  public MyFSModule_ProvideMyFSAdapterListBuilderFactory(MyFSModule module,
      Provider<MyTeamsRepository> myTeamsRepositoryProvider,
      Provider<MyFSSettingsRepository> settingsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<Config> configProvider,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.myTeamsRepositoryProvider = myTeamsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MyFSAdapterListBuilder get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: teams
    // repository, MyFS settings repository, settings, config, navigator. If any of them throws,
    // the module method is never called.
    return provideMyFSAdapterListBuilder(module, myTeamsRepositoryProvider.get(), settingsRepositoryProvider.get(), settingsProvider.get(), configProvider.get(), navigatorProvider.get());
  }

  // Static entry for wiring: each call returns a new instance that keeps the module and the five
  // providers exactly as given.
  public static MyFSModule_ProvideMyFSAdapterListBuilderFactory create(MyFSModule module,
      Provider<MyTeamsRepository> myTeamsRepositoryProvider,
      Provider<MyFSSettingsRepository> settingsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<Config> configProvider,
      Provider<Navigator> navigatorProvider) {
    return new MyFSModule_ProvideMyFSAdapterListBuilderFactory(module, myTeamsRepositoryProvider, settingsRepositoryProvider, settingsProvider, configProvider, navigatorProvider);
  }

  public static MyFSAdapterListBuilder provideMyFSAdapterListBuilder(MyFSModule instance,
      MyTeamsRepository myTeamsRepository, MyFSSettingsRepository settingsRepository,
      Settings settings, Config config, Navigator navigator) {
    // This static form is for callers that already hold all five values. The result goes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMyFSAdapterListBuilder(myTeamsRepository, settingsRepository, settings, config, navigator));
  }
}
