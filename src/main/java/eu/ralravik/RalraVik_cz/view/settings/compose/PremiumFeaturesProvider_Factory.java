/*
 * Supplies PremiumFeaturesProvider instances to Dagger: create returns one shared factory held
 * lazily by InstanceHolder, while get builds a new provider on every call.
 */
package eu.ralravik.RalraVik_cz.view.settings.compose;

import dagger.internal.Factory;

public final class PremiumFeaturesProvider_Factory implements Factory<PremiumFeaturesProvider> {
  @Override
  public PremiumFeaturesProvider get() {
    return newInstance();
  }

  public static PremiumFeaturesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumFeaturesProvider newInstance() {
    return new PremiumFeaturesProvider();
  }

  private static final class InstanceHolder {
    private static final PremiumFeaturesProvider_Factory INSTANCE = new PremiumFeaturesProvider_Factory();
  }
}
