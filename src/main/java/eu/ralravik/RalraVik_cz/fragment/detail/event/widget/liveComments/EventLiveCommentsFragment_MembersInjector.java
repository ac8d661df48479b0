/*
 * Fills the four injected fields of an EventLiveCommentsFragment (dispatchers, translate,
 * analytics and navigator) from Dagger providers. injectMembers takes one value from each provider
 * and passes it to a matching static setter, which writes the fragment field directly. For that
 * reason those fields must stay reachable from this package.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class EventLiveCommentsFragment_MembersInjector implements MembersInjector<EventLiveCommentsFragment> {
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public EventLiveCommentsFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider,
      Provider<Translate> translateProvider, Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.translateProvider = translateProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<EventLiveCommentsFragment> create(
      Provider<Dispatchers> dispatchersProvider, Provider<Translate> translateProvider,
      Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider) {
    return new EventLiveCommentsFragment_MembersInjector(dispatchersProvider, translateProvider, analyticsProvider, navigatorProvider);
  }

  /**
   * Every call reads each provider again, so injecting the same fragment twice can replace its
   * fields with new objects, depending on each provider's scope. Fields are set in the order
   * dispatchers, translate, analytics, navigator.
   */
  @Override
  public void injectMembers(EventLiveCommentsFragment instance) {
    injectDispatchers(instance, dispatchersProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The annotation string must keep naming the exact field that this setter assigns.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments.EventLiveCommentsFragment.analytics")
  public static void injectAnalytics(EventLiveCommentsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments.EventLiveCommentsFragment.dispatchers")
  public static void injectDispatchers(EventLiveCommentsFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments.EventLiveCommentsFragment.navigator")
  public static void injectNavigator(EventLiveCommentsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments.EventLiveCommentsFragment.translate")
  public static void injectTranslate(EventLiveCommentsFragment instance, Translate translate) {
    instance.translate = translate;
  }
}
