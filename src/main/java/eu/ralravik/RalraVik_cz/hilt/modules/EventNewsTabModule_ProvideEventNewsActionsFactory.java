/*
 * Builds EventNewsActions from a Navigator and an Analytics instance. Both are resolved through
 * providers inside get() and passed to EventNewsTabModule.provideEventNewsActions through the
 * static helper, which rejects a null result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews.EventNewsActions;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventNewsTabModule_ProvideEventNewsActionsFactory implements Factory<EventNewsActions> {
  private final EventNewsTabModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public EventNewsTabModule_ProvideEventNewsActionsFactory(EventNewsTabModule module,
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventNewsActions get() {
    // Left-to-right evaluation asks for the navigator before analytics. Both lookups and the
    // module call are repeated on every get(), so no EventNewsActions instance is kept here.
    return provideEventNewsActions(module, navigatorProvider.get(), analyticsProvider.get());
  }

  public static EventNewsTabModule_ProvideEventNewsActionsFactory create(
      EventNewsTabModule module, Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new EventNewsTabModule_ProvideEventNewsActionsFactory(module, navigatorProvider, analyticsProvider);
  }

  public static EventNewsActions provideEventNewsActions(EventNewsTabModule instance,
      Navigator navigator, Analytics analytics) {
    // A null EventNewsActions from the module throws a NullPointerException, so consumers always
    // get a value.
    return Preconditions.checkNotNull(instance.provideEventNewsActions(navigator, analytics));
  }
}
