package eu.ralravik.network.dagger;

import nh.b_2;

import vc.e_2;

import xi.a_2;

public final class NetworkModule_ProvideJsonFactory implements a_2 {
  private final NetworkModule module;

  public NetworkModule_ProvideJsonFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every get(). It adds no caching of its own.
   */
  @Override
  public e_2 get() {
    return provideJson(module);
  }

  public static NetworkModule_ProvideJsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideJsonFactory(module);
  }

  public static e_2 provideJson(NetworkModule instance) {
    return b_2.c(instance.provideJson());
  }
}
