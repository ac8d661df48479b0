/*
 * Builds TermsOfUseViewModel instances for dependency injection. Each get() reads the Config,
 * Translate and Navigator from their providers at that moment and passes them to newInstance, so a
 * new view model is made on every call. newInstance can also be called directly with values
 * already at hand.
 */
package eu.ralravik.RalraVik_cz.view;

import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TermsOfUseViewModel_Factory implements Factory<TermsOfUseViewModel> {
  private final Provider<Config> configProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<Navigator> navigatorProvider;

  public TermsOfUseViewModel_Factory(Provider<Config> configProvider,
      Provider<Translate> translateProvider, Provider<Navigator> navigatorProvider) {
    this.configProvider = configProvider;
    this.translateProvider = translateProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TermsOfUseViewModel get() {
    // The providers are read in the constructor's argument order: config, then translate, then
    // navigator.
    return newInstance(configProvider.get(), translateProvider.get(), navigatorProvider.get());
  }

  public static TermsOfUseViewModel_Factory create(Provider<Config> configProvider,
      Provider<Translate> translateProvider, Provider<Navigator> navigatorProvider) {
    return new TermsOfUseViewModel_Factory(configProvider, translateProvider, navigatorProvider);
  }

  public static TermsOfUseViewModel newInstance(Config config, Translate translate,
      Navigator navigator) {
    return new TermsOfUseViewModel(config, translate, navigator);
  }
}
