/*
 * Supplies a RequestCountListener from NetworkRequestsConfigModule, with no dependencies of its
 * own. get delegates to the static provideRequestCountListener, which calls the module and turns a
 * null return into a NullPointerException via checkNotNullFromProvides.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.network.RequestCountListener;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkRequestsConfigModule_ProvideRequestCountListenerFactory implements Factory<RequestCountListener> {
  // The only state: every get call reuses this module instance and asks it again for a listener.
  private final NetworkRequestsConfigModule module;

  public NetworkRequestsConfigModule_ProvideRequestCountListenerFactory(
      NetworkRequestsConfigModule module) {
    this.module = module;
  }

  @Override
  public RequestCountListener get() {
    return provideRequestCountListener(module);
  }

  public static NetworkRequestsConfigModule_ProvideRequestCountListenerFactory create(
      NetworkRequestsConfigModule module) {
    return new NetworkRequestsConfigModule_ProvideRequestCountListenerFactory(module);
  }

  public static RequestCountListener provideRequestCountListener(
      NetworkRequestsConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestCountListener());
  }
}
