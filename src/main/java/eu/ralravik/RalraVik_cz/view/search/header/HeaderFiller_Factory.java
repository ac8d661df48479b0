/*
 * Builds HeaderFiller instances for Dagger from a Translate provider.
 */
package eu.ralravik.RalraVik_cz.view.search.header;

import eu.ralravik.core.translate.Translate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HeaderFiller_Factory implements Factory<HeaderFiller> {
  private final Provider<Translate> translateProvider;

  public HeaderFiller_Factory(Provider<Translate> translateProvider) {
    this.translateProvider = translateProvider;
  }

  @Override
  public HeaderFiller get() {
    // Pulls a Translate from the provider on each call, so every HeaderFiller gets whatever
    // instance that provider yields at that moment.
    return newInstance(translateProvider.get());
  }

  public static HeaderFiller_Factory create(Provider<Translate> translateProvider) {
    return new HeaderFiller_Factory(translateProvider);
  }

  /**
   * Bypasses the provider when a Translate is already at hand.
   */
  public static HeaderFiller newInstance(Translate translate) {
    return new HeaderFiller(translate);
  }
}
