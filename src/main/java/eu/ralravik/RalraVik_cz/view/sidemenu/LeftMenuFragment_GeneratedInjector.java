package eu.ralravik.RalraVik_cz.view.sidemenu;

/**
 * Implemented by the Hilt component. Hilt_LeftMenuFragment casts its component to this type to
 * inject the LeftMenuFragment.
 */
public interface LeftMenuFragment_GeneratedInjector {
  void injectLeftMenuFragment(LeftMenuFragment leftMenuFragment);
}
