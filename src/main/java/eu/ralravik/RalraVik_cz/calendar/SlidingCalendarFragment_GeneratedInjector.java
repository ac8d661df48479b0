package eu.ralravik.RalraVik_cz.calendar;

/**
 * Implemented by the Hilt component. Hilt_SlidingCalendarFragment casts its component to this type
 * to inject the SlidingCalendarFragment.
 */
public interface SlidingCalendarFragment_GeneratedInjector {
  void injectSlidingCalendarFragment(SlidingCalendarFragment slidingCalendarFragment);
}
