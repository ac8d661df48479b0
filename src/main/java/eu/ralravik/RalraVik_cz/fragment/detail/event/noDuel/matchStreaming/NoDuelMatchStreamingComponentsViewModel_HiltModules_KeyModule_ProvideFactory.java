/*
 * Exposes the streaming view model's key string as a Factory, sharing one instance that the nested
 * holder creates on the first use of create.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoDuelMatchStreamingComponentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoDuelMatchStreamingComponentsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, which cannot happen with its fixed literal, so get always
    // yields the same name.
    return Preconditions.checkNotNullFromProvides(NoDuelMatchStreamingComponentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NoDuelMatchStreamingComponentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoDuelMatchStreamingComponentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
