package eu.ralravik.login;

import androidx.lifecycle.ViewModel;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(UserViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key equals UserViewModel's fully qualified name; rename or move both together.
     */
    public static String provide() {
      return "eu.ralravik.login.UserViewModel";
    }
  }
}
