package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_LsFragmentActivity casts its component to this type to
 * inject the LsFragmentActivity.
 */
public interface LsFragmentActivity_GeneratedInjector {
  void injectLsFragmentActivity(LsFragmentActivity lsFragmentActivity);
}
