/*
 * Holds the subjects offered in the feedback dropdown, defaulting to every FeedbackType in
 * declared order.
 */
package eu.ralravik.RalraVik_cz.feedback

data class FeedbackList(val list: List<FeedbackType> = FeedbackType.feedback)
