/*
 * Declares the call that Hilt_FallOfWicketsTabFragment makes, after casting its component to this
 * type, to inject the fragment.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets;

public interface FallOfWicketsTabFragment_GeneratedInjector {
  void injectFallOfWicketsTabFragment(FallOfWicketsTabFragment fallOfWicketsTabFragment);
}
