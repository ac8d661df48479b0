package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments;

/**
 * Implemented by the Hilt component. Hilt_EventLiveCommentsFragment casts its component to this
 * type to inject the EventLiveCommentsFragment.
 */
public interface EventLiveCommentsFragment_GeneratedInjector {
  void injectEventLiveCommentsFragment(EventLiveCommentsFragment eventLiveCommentsFragment);
}
