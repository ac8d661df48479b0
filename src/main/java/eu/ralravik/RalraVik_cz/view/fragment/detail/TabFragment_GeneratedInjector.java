package eu.ralravik.RalraVik_cz.view.fragment.detail;

/**
 * Implemented by the Hilt component. Hilt_TabFragment casts its component to this type to inject
 * the TabFragment.
 */
public interface TabFragment_GeneratedInjector {
  void injectTabFragment(TabFragment tabFragment);
}
