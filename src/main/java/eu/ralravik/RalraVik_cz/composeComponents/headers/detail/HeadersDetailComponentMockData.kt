package eu.ralravik.RalraVik_cz.composeComponents.headers.detail

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.components.headers.detail.HeadersDetailComponentModel

/**
 * Sample models for the previews of the detail header, one per variant the previews show.
 */
internal object HeadersDetailComponentMockData {
    val participantNameMock = HeadersDetailComponentModel(title = "Player Name")

    val participantNameEllipsized = HeadersDetailComponentModel(
        title = "A Very Long Player Name That Does Not Fit Into One Line Of The Header"
    )

    val participantNameWithPeriodPicker = HeadersDetailComponentModel(
        title = "Player Name",
        pickerA = "2023/2024",
        pickerB = "League",
    )

    val participantNameWithSubtitle = HeadersDetailComponentModel(
        title = "Player Name",
        subtitle = "Forward",
    )

    val participantNameWithSubtitleAndNavigation = HeadersDetailComponentModel(
        title = "Player Name",
        subtitle = "Forward",
        profileId = "profile-1",
    )

    val participantNameWithSubtitleNavigationAndJerseys = HeadersDetailComponentModel(
        title = "Player Name",
        subtitle = "Forward",
        profileId = "profile-1",
        icons = listOf(R.drawable.icon_01_action_dropdown, R.drawable.icon_01_action_dropdown),
    )
}
