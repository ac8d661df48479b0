package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw;

import androidx.lifecycle.ViewModel;

public final class DrawViewModel_HiltModules {
  private DrawViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes DrawViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(DrawViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal DrawViewModel's fully qualified class name. Keep them in step if the class
      // moves.
      return "eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw.DrawViewModel";
    }
  }
}
