/*
 * Exposes the EventLineupsViewModel key string as a Factory through one shared instance kept by a
 * nested holder class.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventLineupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventLineupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialized on first access, which creates the instance lazily and
    // exactly once by the JVM's class initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check would throw on a null result, but the module method returns a string literal,
    // so it never does.
    return Preconditions.checkNotNullFromProvides(EventLineupsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventLineupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventLineupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
