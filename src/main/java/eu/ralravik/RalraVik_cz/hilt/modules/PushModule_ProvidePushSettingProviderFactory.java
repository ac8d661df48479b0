/*
 * Supplies the PushSettingsProvider with no dependency beyond the module. Every get calls
 * PushModule.providePushSettingProvider and passes the result through the non-null check, so a
 * null return raises a NullPointerException.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.javalib.push.PushSettingsProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PushModule_ProvidePushSettingProviderFactory implements Factory<PushSettingsProvider> {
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
    return Preconditions.checkNotNullFromProvides(instance.providePushSettingProvider());
  }
}
