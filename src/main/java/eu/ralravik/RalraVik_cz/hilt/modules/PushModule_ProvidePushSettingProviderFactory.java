package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.javalib.push.PushSettingsProvider;

import nh.b_2;

import xi.a_2;

/**
 * Supplies the PushSettingsProvider from the module alone. Every get call asks the module again,
 * so a shared instance depends on the module or the provider wrapping this factory.
 */
public final class PushModule_ProvidePushSettingProviderFactory implements a_2<PushSettingsProvider> {
  private final PushModule module;

  public PushModule_ProvidePushSettingProviderFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public PushSettingsProvider get() {
    return providePushSettingProvider(module);
  }

  public static PushModule_ProvidePushSettingProviderFactory create(PushModule module) {
    return new PushModule_ProvidePushSettingProviderFactory(module);
  }

  public static PushSettingsProvider providePushSettingProvider(PushModule instance) {
    return b_2.c(instance.providePushSettingProvider());
  }
}
