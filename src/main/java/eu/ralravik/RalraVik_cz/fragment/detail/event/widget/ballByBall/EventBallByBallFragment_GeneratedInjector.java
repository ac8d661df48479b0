/*
 * Declares the injection entry point that Hilt_EventBallByBallFragment.inject calls on its
 * component.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall;

public interface EventBallByBallFragment_GeneratedInjector {
  void injectEventBallByBallFragment(EventBallByBallFragment eventBallByBallFragment);
}
