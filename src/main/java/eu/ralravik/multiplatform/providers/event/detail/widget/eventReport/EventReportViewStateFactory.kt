/*
 * Turns a feed report into the text and image fields of the event report view state. The publish
 * time becomes relative text through the injected formatter and clock. The two fixed labels come
 * from string resources injected by Koin, and the state argument is not read.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventReport

import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.feed.report.Report
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.time.TimeBeforeFormatterImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The defaults are TimeBeforeFormatterImpl and ServerTime; passing others changes how publish
 * times are phrased and what time they are measured against.
 */
class EventReportViewStateFactory(
    private val publishedFormatter: TimeBeforeFormatterImpl = TimeBeforeFormatterImpl(),
    private val currentTime: CurrentTime = ServerTime
) : ViewStateFactory<Report, EmptyStateManager.State, EventReportViewState>, KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so Koin must be started before create runs.
     */
    private val resources: Resources by inject()

    override fun create(model: Report, state: EmptyStateManager.State): EventReportViewState {
        return EventReportViewState(
            title = model.title,
            authorName = model.author,
            image = model.imageVariants,
            published = model.published.getPublishedText(),
            photoSource = if (model.photoSource.isNotEmpty()) "$COPYRIGHT ${model.photoSource}" else "",
            content = model.reportText,
            settingsAdjust = resources.strings.asString(resources.strings.reportNotificationsAdjustment),
            description = resources.strings.asString(resources.strings.reportTabName)
        )
    }

    /**
     * Treats the Int as the publish time and formats it relative to currentTime.
     */
    private fun Int.getPublishedText(): String {
        return publishedFormatter.getBeforeText(this, currentTime)
    }

    companion object {
        private const val COPYRIGHT = "\u00a9"
    }
}
