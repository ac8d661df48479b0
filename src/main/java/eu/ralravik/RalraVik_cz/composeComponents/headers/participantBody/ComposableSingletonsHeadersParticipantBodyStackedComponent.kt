/*
 * Holds composable lambdas that render the stacked participant header from sample data. Each
 * builds its model from two getTestImage() results and a detail model with a name and a second
 * text, and passes an empty lambda as the component's second argument.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.participantBody

import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.components.headers.detail.HeadersDetailComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyStackedComponentModel

// Sample content for previewing the stacked participant header.
internal val stackedComponentPreview: @Composable () -> Unit = {
    HeadersParticipantBodyStackedComponent(HeadersParticipantBodyStackedComponentModel(getTestImage(), getTestImage(), HeadersDetailComponentModel("Garros Ch.", "Faroe Islands")), {
    })
}

/**
 * Uses a long name and two drawable resources in icons, so the header is shown with more content
 * than the basic sample.
 */
internal val stackedComponentWithIconsPreview: @Composable () -> Unit = {
    HeadersParticipantBodyStackedComponent(HeadersParticipantBodyStackedComponentModel(getTestImage(), getTestImage(), HeadersDetailComponentModel("Augustus Julius Caesar Junior.", "Roman Empire", icons = listOf(R.drawable.icon_06_other_cycling_red_dots, R.drawable.icon_06_other_cycling_pink))), {
    })
}
