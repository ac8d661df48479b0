/*
 * Holds composable lambdas that render the video component in fixed states: a plain skeleton,
 * three error reasons and loading. Each lambda builds its model inline on every composition. The
 * error and loading lambdas all pass the same description and credit metadata, so they differ only
 * in model type or error reason.
 */
package eu.ralravik.news.components.news

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton
import eu.ralravik.multiplatform.components.news.NewsMediaMetaDataComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoErrorComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoLoadingComponentModel
import eu.ralravik.multiplatform.repository.ErrorReason

/**
 * SINGLETONS
 */
private object NewsVideoComponentSingletons {

    /**
     * Fills both the maximum width and height, so the skeleton's size comes entirely from the
     * parent's constraints.
     */
    internal val skeleton: @Composable () -> Unit = {
        ItemSkeleton(modifier = Modifier.fillMaxWidth().fillMaxHeight())
    }

    /**
     * The geo restriction reason is the only field that sets this error apart from the other two.
     */
    internal val geoRestrictionError: @Composable () -> Unit = {
        val model = NewsVideoErrorComponentModel(
            reason = ErrorReason.GEO_RESTRICTION,
            mediaMetaDataComponentModel = NewsMediaMetaDataComponentModel(
                description = "Description", credit = "Ralravik"
            )
        )
        NewsVideoComponent(model)
    }

    /**
     * Identical to the geo restriction lambda except for the OTHER reason.
     */
    internal val otherError: @Composable () -> Unit = {
        val model = NewsVideoErrorComponentModel(
            reason = ErrorReason.OTHER,
            mediaMetaDataComponentModel = NewsMediaMetaDataComponentModel(
                description = "Description", credit = "Ralravik"
            )
        )
        NewsVideoComponent(model)
    }

    /**
     * Identical to the other error lambdas except for the UNAVAILABLE reason.
     */
    internal val unavailableError: @Composable () -> Unit = {
        val model = NewsVideoErrorComponentModel(
            reason = ErrorReason.UNAVAILABLE,
            mediaMetaDataComponentModel = NewsMediaMetaDataComponentModel(
                description = "Description", credit = "Ralravik"
            )
        )
        NewsVideoComponent(model)
    }

    /**
     * Loading state with an empty video id, using the same metadata as the error states.
     */
    internal val loading: @Composable () -> Unit = {
        val model = NewsVideoLoadingComponentModel(
            videoId = "",
            mediaMetaDataComponentModel = NewsMediaMetaDataComponentModel(
                description = "Description", credit = "Ralravik"
            )
        )
        NewsVideoComponent(model)
    }
}
