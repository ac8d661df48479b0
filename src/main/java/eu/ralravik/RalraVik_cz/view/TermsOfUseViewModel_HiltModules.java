package eu.ralravik.RalraVik_cz.view;

import androidx.lifecycle.ViewModel;

public final class TermsOfUseViewModel_HiltModules {
  private TermsOfUseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TermsOfUseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified name of TermsOfUseViewModel, so it must change if that
      // class is renamed or moved.
      return "eu.ralravik.RalraVik_cz.view.TermsOfUseViewModel";
    }
  }
}
