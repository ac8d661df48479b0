/*
 * Builds AdNetworksModel objects for the injector. get() pulls a Settings and a Dispatchers from
 * their providers on every call and passes them to the constructor, so each call to get() creates
 * a new model. newInstance takes both values directly for callers that already hold them, and
 * create only wraps the constructor.
 */
package eu.ralravik.core.ui.adverts.gdpr;

import dagger.internal.Factory;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.settings.Settings;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdNetworksModel_Factory implements Factory<AdNetworksModel> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public AdNetworksModel_Factory(Provider<Settings> settingsProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.settingsProvider = settingsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AdNetworksModel get() {
    // Both providers are read again on each call, so the values passed in can differ from one call
    // to the next.
    return newInstance(settingsProvider.get(), dispatchersProvider.get());
  }

  public static AdNetworksModel_Factory create(Provider<Settings> settingsProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new AdNetworksModel_Factory(settingsProvider, dispatchersProvider);
  }

  public static AdNetworksModel newInstance(Settings settings, Dispatchers dispatchers) {
    return new AdNetworksModel(settings, dispatchers);
  }
}
