/*
 * Supplies TextChunksResponseNoValidationBodyParser instances, which take no dependencies, through
 * newInstance.
 */
package eu.ralravik.network.response;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TextChunksResponseNoValidationBodyParser_Factory implements Factory<TextChunksResponseNoValidationBodyParser> {
  @Override
  public TextChunksResponseNoValidationBodyParser get() {
    return newInstance();
  }

  public static TextChunksResponseNoValidationBodyParser_Factory create() {
    // The factory itself is a single instance created lazily by the nested holder class, so
    // repeated create() calls build nothing new; each get() still returns a new parser.
    return InstanceHolder.INSTANCE;
  }

  public static TextChunksResponseNoValidationBodyParser newInstance() {
    return new TextChunksResponseNoValidationBodyParser();
  }

  private static final class InstanceHolder {
    private static final TextChunksResponseNoValidationBodyParser_Factory INSTANCE = new TextChunksResponseNoValidationBodyParser_Factory();
  }
}
