package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel;

/**
 * Implemented by the Hilt component. Hilt_DetailNoDuelEventFragment casts its component to this
 * type to inject the DetailNoDuelEventFragment.
 */
public interface DetailNoDuelEventFragment_GeneratedInjector {
  void injectDetailNoDuelEventFragment(DetailNoDuelEventFragment detailNoDuelEventFragment);
}
