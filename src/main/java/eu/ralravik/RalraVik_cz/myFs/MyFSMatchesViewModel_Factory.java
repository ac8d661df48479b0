/*
 * Builds MyFSMatchesViewModel instances for dependency injection: the factory keeps a provider of
 * MyFSSettingsRepository, and each get call pulls a repository from it and passes it to
 * newInstance, which runs the view model's constructor.
 */
package eu.ralravik.RalraVik_cz.myFs;

import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyFSMatchesViewModel_Factory implements Factory<MyFSMatchesViewModel> {
  private final Provider<MyFSSettingsRepository> settingsRepositoryProvider;

  public MyFSMatchesViewModel_Factory(
      Provider<MyFSSettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MyFSMatchesViewModel get() {
    // The provider is queried on every get, so whether two view models share one repository
    // depends on how that provider is scoped.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static MyFSMatchesViewModel_Factory create(
      Provider<MyFSSettingsRepository> settingsRepositoryProvider) {
    return new MyFSMatchesViewModel_Factory(settingsRepositoryProvider);
  }

  public static MyFSMatchesViewModel newInstance(MyFSSettingsRepository settingsRepository) {
    return new MyFSMatchesViewModel(settingsRepository);
  }
}
