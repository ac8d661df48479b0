package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_FeedbackActivity casts its component to this type to
 * inject the FeedbackActivity.
 */
public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
