/*
 * Dagger factory for DisplayWidthProvider. Each get() takes a Context from the injected provider
 * and passes it to newInstance, so every call builds a new instance.
 */
package eu.ralravik.RalraVik_cz.device;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class DisplayWidthProvider_Factory implements Factory<DisplayWidthProvider> {
  private final Provider<Context> contextProvider;

  public DisplayWidthProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayWidthProvider get() {
    // The Context is fetched on each call, not at construction.
    return newInstance(contextProvider.get());
  }

  public static DisplayWidthProvider_Factory create(Provider<Context> contextProvider) {
    return new DisplayWidthProvider_Factory(contextProvider);
  }

  public static DisplayWidthProvider newInstance(Context context) {
    return new DisplayWidthProvider(context);
  }
}
