/*
 * Creates a MyFSSettingsRepository from an Android Context via MyFSModule. get resolves the
 * context provider, then calls the static provideMyFSSettingsRepository. That method invokes the
 * module and throws NullPointerException if the module returns null. No repository is cached here,
 * so each get call asks the module again.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFSModule_ProvideMyFSSettingsRepositoryFactory implements Factory<MyFSSettingsRepository> {
  private final MyFSModule module;

  // The context is resolved only when get runs, not at construction, so the factory can be built
  // before a context is available.
  private final Provider<Context> contextProvider;

  public MyFSModule_ProvideMyFSSettingsRepositoryFactory(MyFSModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyFSSettingsRepository get() {
    return provideMyFSSettingsRepository(module, contextProvider.get());
  }

  public static MyFSModule_ProvideMyFSSettingsRepositoryFactory create(MyFSModule module,
      Provider<Context> contextProvider) {
    return new MyFSModule_ProvideMyFSSettingsRepositoryFactory(module, contextProvider);
  }

  public static MyFSSettingsRepository provideMyFSSettingsRepository(MyFSModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyFSSettingsRepository(context));
  }
}
