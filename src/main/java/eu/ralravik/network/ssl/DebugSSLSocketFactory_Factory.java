/*
 * Supplies DebugSSLSocketFactory instances with no dependencies; each get() makes a new one
 * through newInstance.
 */
package eu.ralravik.network.ssl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DebugSSLSocketFactory_Factory implements Factory<DebugSSLSocketFactory> {
  @Override
  public DebugSSLSocketFactory get() {
    return newInstance();
  }

  public static DebugSSLSocketFactory_Factory create() {
    // Returns one shared factory held by the nested class, which the JVM initializes on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static DebugSSLSocketFactory newInstance() {
    return new DebugSSLSocketFactory();
  }

  private static final class InstanceHolder {
    private static final DebugSSLSocketFactory_Factory INSTANCE = new DebugSSLSocketFactory_Factory();
  }
}
