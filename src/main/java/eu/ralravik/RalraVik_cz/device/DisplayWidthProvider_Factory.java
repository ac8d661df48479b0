package eu.ralravik.RalraVik_cz.device;

import android.content.Context;

import xi.a_2;

/**
 * Builds a DisplayWidthProvider from a context supplied by contextProvider.
 */
public final class DisplayWidthProvider_Factory implements a_2<DisplayWidthProvider> {
  private final a_2<Context> contextProvider;

  public DisplayWidthProvider_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayWidthProvider get() {
    // The context is resolved on every call, so each get() returns a new provider.
    return newInstance(contextProvider.get());
  }

  public static DisplayWidthProvider_Factory create(a_2<Context> contextProvider) {
    return new DisplayWidthProvider_Factory(contextProvider);
  }

  public static DisplayWidthProvider newInstance(Context context) {
    return new DisplayWidthProvider(context);
  }
}
