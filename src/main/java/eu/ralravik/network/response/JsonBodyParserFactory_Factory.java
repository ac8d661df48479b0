/*
 * Supplies JsonBodyParserFactory instances, each built around the Gson object the provider returns
 * when get() is called.
 */
package eu.ralravik.network.response;

import dagger.internal.Factory;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class JsonBodyParserFactory_Factory implements Factory<JsonBodyParserFactory> {
  private final Provider<Gson> gsonProvider;

  public JsonBodyParserFactory_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonBodyParserFactory get() {
    // The Gson provider is resolved on every call, so whether built factories share one Gson
    // depends on how that provider is bound.
    return newInstance(gsonProvider.get());
  }

  public static JsonBodyParserFactory_Factory create(Provider<Gson> gsonProvider) {
    return new JsonBodyParserFactory_Factory(gsonProvider);
  }

  public static JsonBodyParserFactory newInstance(Gson gson) {
    return new JsonBodyParserFactory(gson);
  }
}
