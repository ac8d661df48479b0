package eu.ralravik.login;

import androidx.lifecycle.ViewModel;

public final class LoginValidatorViewModel_HiltModules {
  private LoginValidatorViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoginValidatorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key equals the view model's fully qualified name; rename or move both together.
     */
    public static String provide() {
      return "eu.ralravik.login.LoginValidatorViewModel";
    }
  }
}
