/*
 * Wraps a Context provider so Dagger can build SurvicateUsageProvider. get() takes a Context from
 * the provider on each call and passes it to newInstance, and create is the static way to build
 * the factory.
 */
package eu.ralravik.RalraVik_cz.feature.survicate;

import dagger.internal.Factory;
import android.content.Context;

import javax.inject.Provider;

public final class SurvicateUsageProvider_Factory implements Factory<SurvicateUsageProvider> {
  private final Provider<Context> contextProvider;

  public SurvicateUsageProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SurvicateUsageProvider get() {
    return newInstance(contextProvider.get());
  }

  public static SurvicateUsageProvider_Factory create(Provider<Context> contextProvider) {
    return new SurvicateUsageProvider_Factory(contextProvider);
  }

  public static SurvicateUsageProvider newInstance(Context context) {
    return new SurvicateUsageProvider(context);
  }
}
