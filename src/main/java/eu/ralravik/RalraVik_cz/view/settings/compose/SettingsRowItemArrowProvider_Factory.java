/*
 * Supplies SettingsRowItemArrowProvider instances to Dagger: create hands back a single factory
 * held lazily in InstanceHolder, and get returns a new provider on each call.
 */
package eu.ralravik.RalraVik_cz.view.settings.compose;

import dagger.internal.Factory;

public final class SettingsRowItemArrowProvider_Factory implements Factory<SettingsRowItemArrowProvider> {
  @Override
  public SettingsRowItemArrowProvider get() {
    return newInstance();
  }

  public static SettingsRowItemArrowProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsRowItemArrowProvider newInstance() {
    return new SettingsRowItemArrowProvider();
  }

  private static final class InstanceHolder {
    private static final SettingsRowItemArrowProvider_Factory INSTANCE = new SettingsRowItemArrowProvider_Factory();
  }
}
