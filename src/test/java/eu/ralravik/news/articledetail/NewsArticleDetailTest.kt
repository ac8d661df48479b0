/*
 * Renders NewsArticleDetail in a plain ComponentActivity under Robolectric and reads what it shows
 * through Compose semantics, not views. The test builds a view state of one headline and one
 * paragraph. It sets the composable with handlers that do nothing and a string factory that
 * returns each part's plain text. It then idles the main looper so composition and layout run.
 * Last, it collects tag-to-text pairs with taggedTexts and checks the title and paragraph tags.
 */
package eu.ralravik.news.articledetail

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import eu.ralravik.RalraVik_cz.dev.ComposeMainDispatcher
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import eu.ralravik.multiplatform.data.text.ArticlePart
import eu.ralravik.multiplatform.providers.news.detail.NewsArticleDetailViewState
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class NewsArticleDetailTest {

    /** Test tag -> shown text of every tagged node, read from the composition's semantics. */
    private fun taggedTexts(activity: ComponentActivity): Map<String, String> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The content view's first child is the view setContent added, and its first child is the
        // Compose root implementing ViewRootForTest; a different view tree makes these casts
        // throw.
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val found = mutableMapOf<String, String>()
        // Walks the unmerged tree depth-first, so text that merging would fold into a parent stays
        // on its own tagged node.
        fun visit(node: SemanticsNode) {
            val tag = node.config.getOrNull(SemanticsProperties.TestTag)
            val text = node.config.getOrNull(SemanticsProperties.Text)
            // A node counts only with both a tag and text; its Text list is joined with no
            // separator, and a tag seen twice keeps the last node visited.
            if (tag != null && text != null) found[tag] = text.joinToString("")
            node.children.forEach(::visit)
        }
        visit(root.semanticsOwner.unmergedRootSemanticsNode)
        return found
    }

    @Test
    fun articleIsShownWithHeadlineAndParagraph() {
        val state = NewsArticleDetailViewState(
            uiComponents = listOf(
                NewsHeadlineComponentModel(
                    "Cup final tonight",
                    NewsMetadataComponentModel(NewsMetaComponentModel("Newsdesk", "2h ago"), showBadge = false),
                ),
                NewsParagraphComponentModel(ArticlePart("Both teams are ready.", null, emptyList())),
            )
        )
        ComposeMainDispatcher.reschedule()
        // setup() takes the activity through create, start and resume before setContent is called.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The factory ignores links and styling and returns part.pureText, so the paragraph
            // tag shows exactly the ArticlePart's text.
            NewsArticleDetail(
                viewState = state,
                isRefreshingFlowArticle = flowOf(false),
                isRefreshingFlowTrending = flowOf(false),
                onRefresh = {},
                navigateToDetail = {},
                navigateToEntity = { _, _ -> },
                linkNavigation = {},
                NewsTrendingViewStateHandler = {},
                NewsVideoViewStateHandler = {},
                SocialEmbedViewStateHandler = {},
                annotatedStringFactory = { part, _ -> AnnotatedString(part.pureText) },
                analytics = AnalyticsProvider.instance,
                LegacyAdView = {},
            )
        }
        // Runs the work queued on the main looper, composition included, before the semantics tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = taggedTexts(activity)
        assertEquals("Cup final tonight", texts[NewsArticleDetailTestTags.TITLE_TAG])
        assertEquals("Both teams are ready.", texts[NewsArticleDetailTestTags.PARAGRAPH_TAG])
    }
}
