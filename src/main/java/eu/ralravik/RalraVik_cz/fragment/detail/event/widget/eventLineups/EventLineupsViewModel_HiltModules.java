package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups;

import androidx.lifecycle.ViewModel;

public final class EventLineupsViewModel_HiltModules {
  private EventLineupsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method is abstract and is never called. It only exposes this view model under the
     * ViewModel type.
     */
    public abstract ViewModel binds(EventLineupsViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must equal the view model's fully qualified class name, so it needs updating
     * whenever the class is moved or renamed.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsViewModel";
    }
  }
}
