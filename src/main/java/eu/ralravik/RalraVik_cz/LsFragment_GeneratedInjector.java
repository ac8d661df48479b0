package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_LsFragment casts its component to this type to inject
 * the LsFragment.
 */
public interface LsFragment_GeneratedInjector {
  void injectLsFragment(LsFragment lsFragment);
}
