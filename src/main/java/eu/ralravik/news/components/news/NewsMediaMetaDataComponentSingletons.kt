/*
 * Holds a composable lambda that builds a metadata model with fixed sample description and credit
 * text and renders the media metadata component from it.
 */
package eu.ralravik.news.components.news

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.news.NewsMediaMetaDataComponentModel

/**
 * SINGLETONS
 */
private object NewsMediaMetaDataComponentSingletons {

    internal val placeholderMetaData = @Composable {
        val model = NewsMediaMetaDataComponentModel(
            description = "description",
            credit = "credit"
        )
        NewsMediaMetaDataComponent(model)
    }
}
