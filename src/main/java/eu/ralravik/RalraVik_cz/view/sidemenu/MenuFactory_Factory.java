/*
 * Dagger factory for MenuFactory. Each get asks the held provider for a Translate and passes it to
 * a new MenuFactory, and create wraps the given provider in a new factory.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import eu.ralravik.core.translate.Translate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuFactory_Factory implements Factory<MenuFactory> {
  private final Provider<Translate> translateProvider;

  public MenuFactory_Factory(Provider<Translate> translateProvider) {
    this.translateProvider = translateProvider;
  }

  @Override
  public MenuFactory get() {
    return newInstance(translateProvider.get());
  }

  public static MenuFactory_Factory create(Provider<Translate> translateProvider) {
    return new MenuFactory_Factory(translateProvider);
  }

  public static MenuFactory newInstance(Translate translate) {
    return new MenuFactory(translate);
  }
}
