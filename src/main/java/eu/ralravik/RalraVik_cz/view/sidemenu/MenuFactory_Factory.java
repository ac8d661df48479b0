package eu.ralravik.RalraVik_cz.view.sidemenu;

import eu.ralravik.core.translate.Translate;

import xi.a_2;

public final class MenuFactory_Factory implements a_2<MenuFactory> {
  private final a_2<Translate> translateProvider;

  public MenuFactory_Factory(a_2<Translate> translateProvider) {
    this.translateProvider = translateProvider;
  }

  @Override
  public MenuFactory get() {
    // Each get() builds a new MenuFactory with whatever Translate the provider returns at that
    // moment.
    return newInstance(translateProvider.get());
  }

  /**
   * Unlike a holder-based factory, every call here returns a new factory object.
   */
  public static MenuFactory_Factory create(a_2<Translate> translateProvider) {
    return new MenuFactory_Factory(translateProvider);
  }

  public static MenuFactory newInstance(Translate translate) {
    return new MenuFactory(translate);
  }
}
