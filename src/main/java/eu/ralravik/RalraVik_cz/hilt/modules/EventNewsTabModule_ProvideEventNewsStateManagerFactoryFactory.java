/*
 * Supplies a function rather than an object: a Function1 that takes a suspending callback and
 * returns an EventNewsStateManager. Seen from Java, that callback is a Function2 of
 * NetworkStateManager and Continuation that returns Object. The module method takes no
 * dependencies, and get() delegates to the static helper, which null-checks the function itself.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import kotlin.coroutines.Continuation;

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews.EventNewsStateManager;
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventNewsTabModule_ProvideEventNewsStateManagerFactoryFactory implements Factory<Function1<Function2<NetworkStateManager, Continuation<Unit>, Object>, EventNewsStateManager>> {
  private final EventNewsTabModule module;

  public EventNewsTabModule_ProvideEventNewsStateManagerFactoryFactory(EventNewsTabModule module) {
    this.module = module;
  }

  @Override
  public Function1<Function2<NetworkStateManager, Continuation<Unit>, Object>, EventNewsStateManager> get() {
    return provideEventNewsStateManagerFactory(module);
  }

  public static EventNewsTabModule_ProvideEventNewsStateManagerFactoryFactory create(
      EventNewsTabModule module) {
    return new EventNewsTabModule_ProvideEventNewsStateManagerFactoryFactory(module);
  }

  public static Function1<Function2<NetworkStateManager, Continuation<Unit>, Object>, EventNewsStateManager> provideEventNewsStateManagerFactory(
      EventNewsTabModule instance) {
    // Only the function is checked for null here. Whatever it returns when it is later called with
    // a callback is not checked by this factory.
    return Preconditions.checkNotNull(instance.provideEventNewsStateManagerFactory());
  }
}
