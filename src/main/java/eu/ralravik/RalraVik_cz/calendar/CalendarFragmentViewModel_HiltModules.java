package eu.ralravik.RalraVik_cz.calendar;

import androidx.lifecycle.ViewModel;

public final class CalendarFragmentViewModel_HiltModules {
  private CalendarFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CalendarFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name. Keep it in step if the class is
     * moved or renamed.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.calendar.CalendarFragmentViewModel";
    }
  }
}
