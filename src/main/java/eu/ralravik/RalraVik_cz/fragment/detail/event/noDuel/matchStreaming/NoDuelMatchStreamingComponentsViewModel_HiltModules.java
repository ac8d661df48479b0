package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming;

import androidx.lifecycle.ViewModel;

public final class NoDuelMatchStreamingComponentsViewModel_HiltModules {
  private NoDuelMatchStreamingComponentsViewModel_HiltModules() {
  }

  /**
   * BindsModule is abstract with a private constructor, so it is never instantiated here.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NoDuelMatchStreamingComponentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name and has to follow any move or rename
     * of that class.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming.NoDuelMatchStreamingComponentsViewModel";
    }
  }
}
