package eu.ralravik.RalraVik_cz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataSyncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDataSyncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key string passes through Preconditions.checkNotNullFromProvides before it is returned. Every caller of create() gets the
   * same shared factory.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserDataSyncViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create() first touches it, through
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final UserDataSyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDataSyncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
