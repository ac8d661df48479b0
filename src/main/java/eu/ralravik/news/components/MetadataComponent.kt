/*
 * Composables that render a news item's metadata line, plus two previews that differ only in the
 * badge flag. The model is split into its meta text and its showBadge flag and passed to the badge
 * package's MetaComponent.
 */
package eu.ralravik.news.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.news.components.badges.news.meta.MetaComponent

/**
 * Renders the author and time text of meta, with the updated badge when showBadge is set.
 */
@Composable
fun MetadataComponent(
    newsMetadataComponentModel: NewsMetadataComponentModel,
    modifier: Modifier = Modifier
) {
    // The model's fields are passed on unchanged, and the caller's modifier goes to MetaComponent
    // as its root modifier.
    eu.ralravik.news.components.badges.news.meta.MetaComponent(
        modifier = modifier,
        model = newsMetadataComponentModel.meta,
        showBadge = newsMetadataComponentModel.showBadge
    )
}

/**
 * Preview with showBadge false, to check the author and time text on their own.
 */
@Preview
@Composable
private fun MetadataPreview() {
    MetadataComponent(
        newsMetadataComponentModel = NewsMetadataComponentModel(
            meta = NewsMetaComponentModel("Author", "3h before"),
            showBadge = false
        )
    )
}

/**
 * The same data with showBadge true, so the two previews can be compared for the badge.
 */
@Preview
@Composable
private fun MetadataPreviewBadge() {
    MetadataComponent(
        newsMetadataComponentModel = NewsMetadataComponentModel(
            meta = NewsMetaComponentModel("Author", "3h before"),
            showBadge = true
        )
    )
}
