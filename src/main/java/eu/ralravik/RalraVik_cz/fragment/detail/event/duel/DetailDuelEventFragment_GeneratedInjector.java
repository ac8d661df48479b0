package eu.ralravik.RalraVik_cz.fragment.detail.event.duel;

/**
 * Implemented by the Hilt component. Hilt_DetailDuelEventFragment casts its component to this type
 * to inject the DetailDuelEventFragment.
 */
public interface DetailDuelEventFragment_GeneratedInjector {
  void injectDetailDuelEventFragment(DetailDuelEventFragment detailDuelEventFragment);
}
