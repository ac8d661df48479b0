/*
 * Dagger factory for TextLinker: create returns one shared factory, built lazily by the holder
 * class, while each get builds a new TextLinker.
 */
package eu.ralravik.RalraVik_cz.utils.text;

import dagger.internal.Factory;

public final class TextLinker_Factory implements Factory<TextLinker> {
  @Override
  public TextLinker get() {
    return newInstance();
  }

  public static TextLinker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextLinker newInstance() {
    return new TextLinker();
  }

  private static final class InstanceHolder {
    private static final TextLinker_Factory INSTANCE = new TextLinker_Factory();
  }
}
