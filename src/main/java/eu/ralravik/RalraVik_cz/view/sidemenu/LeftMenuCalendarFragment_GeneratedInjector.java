package eu.ralravik.RalraVik_cz.view.sidemenu;

/**
 * Implemented by the Hilt component. Hilt_LeftMenuCalendarFragment casts its component to this
 * type to inject the LeftMenuCalendarFragment.
 */
public interface LeftMenuCalendarFragment_GeneratedInjector {
  void injectLeftMenuCalendarFragment(LeftMenuCalendarFragment leftMenuCalendarFragment);
}
