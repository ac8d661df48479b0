/*
 * Supplies the EventH2HViewModel key string as a Factory, reusing one shared instance that a
 * nested holder class keeps.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventH2HViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventH2HViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on its first access, so the single instance is created
    // lazily, and JVM class initialization creates it only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method returns
    // a string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(EventH2HViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventH2HViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventH2HViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
