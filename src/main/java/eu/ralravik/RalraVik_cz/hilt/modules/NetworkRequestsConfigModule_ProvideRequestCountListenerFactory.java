package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.network.RequestCountListener;

import nh.b_2;

import xi.a_2;

/**
 * Provides the RequestCountListener through NetworkRequestsConfigModule with no dependencies. Each
 * get() calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkRequestsConfigModule_ProvideRequestCountListenerFactory implements a_2<RequestCountListener> {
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
    return b_2.c(instance.provideRequestCountListener());
  }
}
