/*
 * Supplies DummyInputStreamBodyParser instances, which need no dependencies, so get() just
 * delegates to newInstance.
 */
package eu.ralravik.network.response;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DummyInputStreamBodyParser_Factory implements Factory<DummyInputStreamBodyParser> {
  @Override
  public DummyInputStreamBodyParser get() {
    return newInstance();
  }

  public static DummyInputStreamBodyParser_Factory create() {
    // Every create() call returns the same factory, which the holder class builds once on first
    // use; get() still builds a new parser each time.
    return InstanceHolder.INSTANCE;
  }

  public static DummyInputStreamBodyParser newInstance() {
    return new DummyInputStreamBodyParser();
  }

  private static final class InstanceHolder {
    private static final DummyInputStreamBodyParser_Factory INSTANCE = new DummyInputStreamBodyParser_Factory();
  }
}
