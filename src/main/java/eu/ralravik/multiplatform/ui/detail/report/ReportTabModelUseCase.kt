package eu.ralravik.multiplatform.ui.detail.report

import eu.ralravik.multiplatform.feed.report.Report
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.time.TimeBeforeFormatter
import eu.ralravik.multiplatform.time.TimeBeforeFormatterImpl
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolver
import eu.ralravik.multiplatform.util.text.TaggedText
import eu.ralravik.multiplatform.util.text.TaggedTextParser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReportTabModelUseCase(
    private val imageUrlResolver: ImageUrlResolver,
    private val taggedTextParser: TaggedTextParser = TaggedTextParser,
    private val publishedFormatter: TimeBeforeFormatter = TimeBeforeFormatterImpl(),
    private val currentTime: CurrentTime = ServerTime,
) : KoinComponent {

    private val resources by inject<Resources>()
    /**
     * A null image path becomes an empty string, which the filler treats as no image. Each tagged
     * text is built through its own caller-supplied factory.
     */
    fun createReportModel(
        report: Report,
        targetWidth: Int,
        contentTaggedTextFactory: () -> TaggedText,
        adjustmentTaggedTextFactory: () -> TaggedText,
        settingsLink: () -> Unit,
    ) = ReportTabModel(
        title = report.title,
        authorName = report.author,
        imageUrl = imageUrlResolver.getBestFitImage(targetWidth, report.imageVariants).path ?: "",
        published = getPublishedText(report.published),
        photoSource = getPhotoSourceText(report.photoSource),
        content = parseTaggedText(report.reportText, contentTaggedTextFactory),
        settingsAdjust = parseTaggedText(
            text = resources.strings.asString(resources.strings.reportNotificationsAdjustment),
            taggedTextFactory = adjustmentTaggedTextFactory,
        ),
        onClickCallback = settingsLink,
    )

    /**
     * An empty source stays empty so the filler hides it; otherwise "ABC" becomes "© ABC", with
     * one space after the sign.
     */
    private fun getPhotoSourceText(photoSource: String): String = if (photoSource.isNotEmpty()) {
        "$COPYRIGHT $photoSource"
    } else {
        ""
    }

    private fun getPublishedText(published: Int) = publishedFormatter.getBeforeText(published, currentTime)

    private fun parseTaggedText(text: String, taggedTextFactory: () -> TaggedText) =
        taggedTextParser.parse(text, taggedTextFactory)

    private companion object {
        private const val COPYRIGHT = '\u00A9'
    }
}
