package eu.ralravik.RalraVik_cz.view.search.header;

import eu.ralravik.core.translate.Translate;

import xi.a_2;

/**
 * Provides HeaderFiller; Translate is fetched on every get(), and each call returns a new filler.
 */
public final class HeaderFiller_Factory implements a_2<HeaderFiller> {
  private final a_2<Translate> translateProvider;

  public HeaderFiller_Factory(a_2<Translate> translateProvider) {
    this.translateProvider = translateProvider;
  }

  @Override
  public HeaderFiller get() {
    return newInstance(translateProvider.get());
  }

  public static HeaderFiller_Factory create(a_2<Translate> translateProvider) {
    return new HeaderFiller_Factory(translateProvider);
  }

  public static HeaderFiller newInstance(Translate translate) {
    return new HeaderFiller(translate);
  }
}
