/*
 * Builds the match report widget's component list from a Report in a fixed top-to-bottom order:
 * cover, optional headline, divider, lead perex, body paragraphs, a closing perex and a
 * call-to-action box. create parses the report text once into a mutable list of parts, and the
 * helpers take parts off both ends of that list, so the order of their calls decides which part
 * lands where. Resources are injected lazily from Koin, so Koin must be started before create
 * reaches the call-to-action step.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchReport

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.badges.media.BadgesMediaSourceComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerHorizontalPadding
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.matchReport.MatchReportCTABoxComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.matchReport.MatchReportCoverComponentModel
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import eu.ralravik.multiplatform.components.news.NewsPerexComponentModel
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.data.text.ArticlePart
import eu.ralravik.multiplatform.feed.report.Report
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.time.TimeBeforeFormatterImpl
import eu.ralravik.multiplatform.util.text.BBTextParser
import eu.ralravik.multiplatform.util.text.BBTextParserImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Every collaborator has a default, so the factory can be built with no arguments.
 */
class MatchReportComponentsViewStateFactory(
    private val publishedFormatter: TimeBeforeFormatterImpl = TimeBeforeFormatterImpl(),
    private val currentTime: CurrentTime = ServerTime,
    private val bbTextParser: BBTextParser = BBTextParserImpl(),
) :
    ViewStateFactory<Report, EmptyStateManager.State, MatchReportComponentsViewState>, KoinComponent {
    private val resources by inject<Resources>()

    companion object {
        private const val COPYRIGHT = '©'
    }

    override fun create(
        model: Report,
        state: EmptyStateManager.State
    ): MatchReportComponentsViewState {
        val components = arrayListOf<UIComponentModel<*>>()
        // Collapses doubled breaks before parsing; replace is one left-to-right pass, so
        // "[br][br][br]" becomes "[br][br]" and four breaks become two.
        val text = model.reportText.replace("[br][br]", "[br]")
        // Copied into a mutable list because addPerex and the closing-perex step remove parts from
        // it.
        val parts = bbTextParser.process(text).toMutableList()
        addCoverAndHeadline(model, components)
        addSeparator(components)
        addPerex(parts, components)
        // Must run after addPerex and before addArticleContent. With parts A, B, C, D: A becomes
        // the lead perex, D is taken here, only B and C become paragraphs, and D is appended after
        // them. With parts A, B, there are no body paragraphs. With one part, there is no closing
        // perex.
        val playerOfTheGamePerex = getAndPopPlayerOfTheGamePerexFromArticle(parts)
        addArticleContent(parts, components)
        addPlayerOfTheGamePerex(playerOfTheGamePerex, components)
        addCTABox(components)
        return MatchReportComponentsViewState(components)
    }

    private fun addCTABox(components: MutableList<UIComponentModel<*>>) {
        // first() throws if the parser yields no parts for the localized string, and any further
        // parts are ignored.
        val text = bbTextParser.process(resources.strings.asString(resources.strings.reportNotificationsAdjustment))
            .first()
        components += MatchReportCTABoxComponentModel(text)
    }

    private fun addSeparator(components: MutableList<UIComponentModel<*>>) {
        components += DividersSeparatorComponentModel(
            type = DividerType.PRIMARY,
            padding = DividerHorizontalPadding.PADDING_16
        )
    }


    private fun addArticleContent(
        parts: List<ArticlePart>,
        components: MutableList<UIComponentModel<*>>
    ) {
        parts.forEach {
            components.add(NewsParagraphComponentModel(it))
        }
    }

    private fun addPerex(parts: MutableList<ArticlePart>, components: MutableList<UIComponentModel<*>>) {
        // An empty list adds no perex; only the part's pureText is kept.
        parts.removeFirstOrNull()?.let {
            components += NewsPerexComponentModel(it.pureText)
        }
    }

    private fun addCoverAndHeadline(
        report: Report,
        components: MutableList<UIComponentModel<*>>
    ) {
        // The cover is always added; the badge appears only for a non-empty photoSource, shown as
        // "© " followed by the source.
        components += MatchReportCoverComponentModel(
            image = report.imageVariants,
            mediaSourceBadge = if (report.photoSource.isNotEmpty()) BadgesMediaSourceComponentModel(
                content = "$COPYRIGHT ${report.photoSource}"
            ) else null
        )

        // An empty title drops the whole headline, along with its author and published text.
        if (report.title.isNotEmpty()) {
            components += NewsHeadlineComponentModel(
                title = report.title,
                metadata = NewsMetadataComponentModel(
                    meta = NewsMetaComponentModel(
                        author = report.author,
                        published = getPublishedText(report.published),
                    ),
                    showBadge = false
                )
            )
        }
    }

    private fun getPublishedText(published: Int): String {
        // The text is computed against currentTime, which is ServerTime by default, so the same
        // published value yields different text as time passes.
        return publishedFormatter.getBeforeText(published, currentTime)
    }

    private fun getAndPopPlayerOfTheGamePerexFromArticle(parts: MutableList<ArticlePart>): NewsPerexComponentModel? {
        return parts.removeLastOrNull()?.let { NewsPerexComponentModel(it.pureText) }
    }

    private fun addPlayerOfTheGamePerex(
        model: NewsPerexComponentModel?,
        components: MutableList<UIComponentModel<*>>
    ) {
        // A null model, meaning no parts were left after the lead perex, adds nothing.
        model?.let { components += it }
    }
}
