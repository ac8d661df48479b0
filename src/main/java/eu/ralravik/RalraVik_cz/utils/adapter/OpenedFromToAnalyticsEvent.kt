/*
 * Maps where a screen was opened from (OpenedFrom) to the ValueFrom reported with analytics
 * events.
 */
package eu.ralravik.RalraVik_cz.utils.adapter

import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.OpenedFrom

fun OpenedFrom.toNonMP(): AnalyticsEvent.ValueFrom = when (this) {
    OpenedFrom.APP -> AnalyticsEvent.ValueFrom.APP
    OpenedFrom.PUSH -> AnalyticsEvent.ValueFrom.PUSH
    OpenedFrom.SHORTCUT -> AnalyticsEvent.ValueFrom.SHORTCUT
    OpenedFrom.SUMMARY -> AnalyticsEvent.ValueFrom.SUMMARY
    // NEWS is reported as APP, so analytics cannot tell the two apart.
    OpenedFrom.NEWS -> AnalyticsEvent.ValueFrom.APP
}
