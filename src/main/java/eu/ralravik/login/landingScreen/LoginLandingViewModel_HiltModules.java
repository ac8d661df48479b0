package eu.ralravik.login.landingScreen;

import androidx.lifecycle.ViewModel;

public final class LoginLandingViewModel_HiltModules {
  private LoginLandingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginLandingViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name. Renaming or moving the class means
      // this string must change as well.
      return "eu.ralravik.login.landingScreen.LoginLandingViewModel";
    }
  }
}
