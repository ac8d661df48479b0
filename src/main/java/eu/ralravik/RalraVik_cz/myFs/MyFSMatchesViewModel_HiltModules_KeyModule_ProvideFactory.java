/*
 * Exposes the view model key string from KeyModule.provide as a Dagger Factory; get and the static
 * provide both delegate to KeyModule.provide. create returns one shared instance held in
 * InstanceHolder, which the JVM initializes only when it is first accessed.
 */
package eu.ralravik.RalraVik_cz.myFs;

import dagger.internal.Factory;

public final class MyFSMatchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyFSMatchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return MyFSMatchesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyFSMatchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFSMatchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
