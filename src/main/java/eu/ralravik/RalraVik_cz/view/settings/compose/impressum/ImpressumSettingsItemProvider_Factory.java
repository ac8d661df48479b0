/*
 * Supplies ImpressumSettingsItemProvider instances to Dagger: create returns one shared factory
 * kept lazily in InstanceHolder, and each get call builds a new provider through newInstance.
 */
package eu.ralravik.RalraVik_cz.view.settings.compose.impressum;

import dagger.internal.Factory;

public final class ImpressumSettingsItemProvider_Factory implements Factory<ImpressumSettingsItemProvider> {
  @Override
  public ImpressumSettingsItemProvider get() {
    return newInstance();
  }

  public static ImpressumSettingsItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImpressumSettingsItemProvider newInstance() {
    return new ImpressumSettingsItemProvider();
  }

  private static final class InstanceHolder {
    private static final ImpressumSettingsItemProvider_Factory INSTANCE = new ImpressumSettingsItemProvider_Factory();
  }
}
