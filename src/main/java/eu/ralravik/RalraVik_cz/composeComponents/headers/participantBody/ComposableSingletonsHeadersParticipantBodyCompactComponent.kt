/*
 * Holds composable lambdas that render the compact participant header with fixed sample data from
 * getTestImage() and a detail model holding only a name. Each passes an empty lambda as the
 * component's second argument.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.participantBody

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.headers.detail.HeadersDetailComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyCompactComponentModel

// Sample content for previewing the compact participant header.
internal val compactComponentPreview: @Composable () -> Unit = {
    HeadersParticipantBodyCompactComponent(HeadersParticipantBodyCompactComponentModel(getTestImage(), HeadersDetailComponentModel("Garrosh He.")), {
    })
}

/**
 * Differs from the plain sample only by setting overlineText to "ID" in the detail model.
 */
internal val compactComponentWithOverlinePreview: @Composable () -> Unit = {
    HeadersParticipantBodyCompactComponent(HeadersParticipantBodyCompactComponentModel(getTestImage(), HeadersDetailComponentModel("Garrosh He.", overlineText = "ID")), {
    })
}
