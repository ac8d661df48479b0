/*
 * Builds top-item models for a report or for a highlight, taking strings and drawables from
 * injected resources.
 */
package eu.ralravik.multiplatform.ui.detail.summary

import eu.ralravik.multiplatform.feed.highlights.data.HighlightItem
import eu.ralravik.multiplatform.feed.report.Report
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.ui.view.OnClickListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MediaTopItemUseCase : KoinComponent {

    private val resources: Resources by inject()

    /**
     * Report items use the report tab name as their subtitle and show a thumbnail placeholder
     * while loading, with no overlay icon.
     */
    fun createReportTopItemModel(report: Report, clickListener: OnClickListener): MediaTopItemModel {
        return MediaTopItemModel(
            report.title,
            resources.strings.asString(resources.strings.reportTabName),
            report.imageVariants,
            clickListener,
            null,
            resources.drawable.report_thumbnail_placeholder
        )
    }

    fun createHighlightTopItemModel(highlight: HighlightItem.HighlightTop, clickListener: OnClickListener): MediaTopItemModel {
        // Null title and subtitle become empty strings because the model only accepts non-null
        // text.
        val title: String = highlight.title ?: ""
        val subTitle: String = highlight.subTitle ?: ""
        // Highlights carry an overlay icon but no placeholder, so their image loads without one.
        return MediaTopItemModel(
            title,
            subTitle,
            highlight.posters,
            clickListener,
            resources.drawable.media_top_overlay_icon,
            null
        )
    }
}
