/*
 * Dagger factory that creates a new SimpleDialogFactoryMaker through its no-argument constructor
 * on each get() call.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.Factory;

public final class SimpleDialogFactoryMaker_Factory implements Factory<SimpleDialogFactoryMaker> {
  @Override
  public SimpleDialogFactoryMaker get() {
    return newInstance();
  }

  public static SimpleDialogFactoryMaker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDialogFactoryMaker newInstance() {
    return new SimpleDialogFactoryMaker();
  }

  /**
   * The nested holder class gives create() one lazily built, shared factory instance.
   */
  private static final class InstanceHolder {
    private static final SimpleDialogFactoryMaker_Factory INSTANCE = new SimpleDialogFactoryMaker_Factory();
  }
}
