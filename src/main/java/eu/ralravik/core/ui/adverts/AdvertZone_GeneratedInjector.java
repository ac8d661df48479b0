package eu.ralravik.core.ui.adverts;

/**
 * Hilt_AdvertZone casts the view component to this interface so it can inject the view.
 */
public interface AdvertZone_GeneratedInjector {
  void injectAdvertZone(AdvertZone advertZone);
}
