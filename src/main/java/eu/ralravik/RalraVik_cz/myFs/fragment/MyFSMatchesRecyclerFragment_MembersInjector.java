/*
 * Fills the translate, analytics and navigator fields of MyFSMatchesRecyclerFragment from three
 * providers. injectMembers pulls each value with get and passes it to a static inject method that
 * writes the field directly, so those fields must be visible from this package.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class MyFSMatchesRecyclerFragment_MembersInjector implements MembersInjector<MyFSMatchesRecyclerFragment> {
  private final Provider<Translate> translateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  public MyFSMatchesRecyclerFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider) {
    this.translateProvider = translateProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MyFSMatchesRecyclerFragment> create(
      Provider<Translate> translateProvider, Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    return new MyFSMatchesRecyclerFragment_MembersInjector(translateProvider, analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MyFSMatchesRecyclerFragment instance) {
    // The fields are set in a fixed order, and nothing here catches exceptions, so a provider that
    // throws leaves the later fields unset.
    injectTranslate(instance, translateProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public and static, so a single field can be set on an existing instance without building the
   * whole injector.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesRecyclerFragment.translate")
  public static void injectTranslate(MyFSMatchesRecyclerFragment instance, Translate translate) {
    instance.translate = translate;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesRecyclerFragment.analytics")
  public static void injectAnalytics(MyFSMatchesRecyclerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The annotation names the exact field this method writes, in fully qualified form.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesRecyclerFragment.navigator")
  public static void injectNavigator(MyFSMatchesRecyclerFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
