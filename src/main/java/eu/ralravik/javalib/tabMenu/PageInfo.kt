/*
 * Holds a page's sport id, identifier and analytics key, with an optional event stage.
 */
package eu.ralravik.javalib.tabMenu

import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

data class PageInfo(
    val sportId: Int,
    val id: String,
    val idKey: AnalyticsEvent.Key,
    val eventStage: String? = null,
)
