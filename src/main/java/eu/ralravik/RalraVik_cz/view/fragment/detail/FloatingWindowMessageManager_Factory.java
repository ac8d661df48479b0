/*
 * Dagger factory that builds a FloatingWindowMessageManager from a Translate provider and a
 * SimpleDialogFactoryMaker provider. Both providers are read on every get(), so each call
 * constructs a new manager.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import eu.ralravik.RalraVik_cz.SimpleDialogFactoryMaker;
import eu.ralravik.core.translate.Translate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FloatingWindowMessageManager_Factory implements Factory<FloatingWindowMessageManager> {
  private final Provider<Translate> translateProvider;

  private final Provider<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider;

  public FloatingWindowMessageManager_Factory(Provider<Translate> translateProvider,
      Provider<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider) {
    this.translateProvider = translateProvider;
    this.simpleDialogFactoryMakerProvider = simpleDialogFactoryMakerProvider;
  }

  /**
   * Reads translate first and then the dialog factory maker, and passes both to newInstance.
   */
  @Override
  public FloatingWindowMessageManager get() {
    return newInstance(translateProvider.get(), simpleDialogFactoryMakerProvider.get());
  }

  public static FloatingWindowMessageManager_Factory create(
      Provider<Translate> translateProvider,
      Provider<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider) {
    return new FloatingWindowMessageManager_Factory(translateProvider, simpleDialogFactoryMakerProvider);
  }

  /**
   * Builds a manager straight from ready values, without any providers.
   */
  public static FloatingWindowMessageManager newInstance(Translate translate,
      SimpleDialogFactoryMaker simpleDialogFactoryMaker) {
    return new FloatingWindowMessageManager(translate, simpleDialogFactoryMaker);
  }
}
