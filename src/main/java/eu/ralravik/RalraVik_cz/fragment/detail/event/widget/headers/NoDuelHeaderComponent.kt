package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.composeComponents.headers.match.subheader.HeadersMatchSubheaderComponent
import eu.ralravik.RalraVik_cz.composeComponents.headers.participantBody.HeadersParticipantBodyCompactComponent
import eu.ralravik.RalraVik_cz.composeComponents.headers.participantBody.HeadersParticipantBodyStackedComponent
import eu.ralravik.RalraVik_cz.composeComponents.headers.participantInfo.HeadersParticipantInfoComponent
import eu.ralravik.RalraVik_cz.composeComponents.headers.tableView.HeadersTableViewNoDuelComponent
import eu.ralravik.RalraVik_cz.composeComponents.table.participant.TableParticipantResultComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.headers.match.nonduel.HeadersMatchNoDuelParticipantResultGolfComponent
import eu.ralravik.core.ui.components.dividers.separator.DividersSeparatorComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.match.nonduel.HeadersMatchNoDuelParticipantResultGolfComponentModel
import eu.ralravik.multiplatform.components.headers.match.subheader.HeadersMatchSubheaderComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyCompactComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyStackedComponentModel
import eu.ralravik.multiplatform.components.headers.participantinfo.HeadersParticipantInfoComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewNoDuelComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * Draws the header of an event without a duel as a vertical stack, one composable per model.
 * navigateToPlayerPage goes only to the stacked and compact participant bodies, and
 * navigateToRaceStage only to the participant result table. The other components get no callback.
 */
@Composable
fun NoDuelHeaderComponent(
    header: List<UIComponentModel<*>>,
    navigateToPlayerPage: (String) -> Unit,
    navigateToRaceStage: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    // Arrangement.Top and Alignment.Start are the same as the Column defaults, so only the
    // caller's modifier changes the layout.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Models are drawn top to bottom in list order. An empty list gives an empty Column.
        for (headerModel in header) {
            // This `when` is a statement with no else branch, so a model of any type not listed
            // here draws nothing and raises no error. A new header model type needs its own branch
            // here before it will appear.
            when (headerModel) {
                is HeadersMatchSubheaderComponentModel -> HeadersMatchSubheaderComponent(headerModel)
                is HeadersParticipantBodyStackedComponentModel -> HeadersParticipantBodyStackedComponent(
                    headerModel,
                    navigateToPlayerPage
                )
                is HeadersParticipantBodyCompactComponentModel -> HeadersParticipantBodyCompactComponent(
                    headerModel,
                    navigateToPlayerPage
                )
                is DividersSeparatorComponentModel -> DividersSeparatorComponent(headerModel)
                is HeadersParticipantInfoComponentModel -> HeadersParticipantInfoComponent(headerModel)
                is HeadersTableViewNoDuelComponentModel -> HeadersTableViewNoDuelComponent(headerModel)
                is TableParticipantResultComponentModel -> TableParticipantResultComponent(
                    headerModel,
                    navigateToRaceStage = navigateToRaceStage
                )
                is HeadersMatchNoDuelParticipantResultGolfComponentModel -> HeadersMatchNoDuelParticipantResultGolfComponent(
                    headerModel
                )
            }
        }
    }
}

/**
 * Preview of a single-player golf header. Each table row is a semicolon-separated string with one
 * field per header id, for example "3;N/A;N/A;(-16)" has four fields for four headerIds.
 * lastRowIndex 2 is the last index of the three rows.
 */
@Preview
@Composable
private fun HeaderPlayer() {
    // LsTheme must wrap the content because the background below reads LsTheme.colors, and the
    // header components are themed too.
    LsTheme {
        Column(modifier = Modifier.background(LsTheme.colors.backgroundColors.primary)) {
            Row(modifier = Modifier.padding(all = 8.dp)) {
                NoDuelHeaderComponent(
                    header = listOf(
                        HeadersMatchSubheaderComponentModel(
                            info = "Dubai, United Arab Emirates, DESERT Course 12 Of 48 Holes, Final Round",
                            secondaryTextLeft = null,
                            secondaryTextRight = "18 / 18"
                        ),
                        HeadersParticipantInfoComponentModel(
                            startingIcon = testImageNoBorderMedium,
                            title = "Name",
                            subtitle = "Country Insisde As",
                            endingIcon = testImageMedium,
                            badge = "Badge",
                            eventIcon = testImageNoBorderMedium
                        ),
                        HeadersParticipantBodyCompactComponentModel(
                            value = "(-21)",
                            label = "Total;Thru;Value;Value",
                            onClick = {},
                        ),
                        DividersSeparatorComponentModel(),
                        HeadersTableViewNoDuelComponentModel(
                            columnPlanningResId = "136;44;44;44",
                            headerIds = listOf(
                                "header_pos",
                                "header_score",
                                "header_today",
                                "header_total"
                            ),
                            columnValues = listOf(
                                "3;N/A;N/A;(-16)",
                                "5;N/A;N/A;(-11)",
                                "4;N/A;N/A;(-9)"
                            ),
                            lastRowIndex = 2
                        ),
                    ),
                    navigateToRaceStage = { },
                    navigateToPlayerPage = { },
                )
            }
        }
    }
}

/**
 * Preview of a golf header with two participants, followed by the golf result table and a summary
 * table. In the golf model, lastRowIndex 1 is the last index of its two columnValues rows.
 */
@Preview
@Composable
private fun HeaderTwoParticipantsGolf() {
    LsTheme {
        Column(modifier = Modifier.background(LsTheme.colors.backgroundColors.primary)) {
            Row(modifier = Modifier.padding(all = 8.dp)) {
                // The golf result model calls rememberScrollState(), which only works inside a
                // composable. That is why the header list is built here and not in a top-level val
                // like the images below. The scroll state is kept across recompositions of this
                // preview.
                NoDuelHeaderComponent(
                    header = listOf(
                        HeadersMatchSubheaderComponentModel(
                            info = "Dubai, United Arab Emirates, DESERT Course 12 Of 48 Holes, 18 / 18",
                            secondaryTextLeft = "ROUND RESULT",
                            secondaryTextRight = null
                        ),
                        HeadersParticipantInfoComponentModel(
                            startingIcon = testImageNoBorderMedium,
                            title = "Name-0",
                            subtitle = "(-11)" ,
                            endingIcon = testImageMedium,
                            badge = "Badge",
                            eventIcon = null,
                        ),
                        HeadersParticipantInfoComponentModel(
                            startingIcon = testImageNoBorderMedium,
                            title = "Name-1",
                            subtitle = "(-11)",
                            endingIcon = testImageMedium,
                            badge = "Badge",
                            eventIcon = null,
                        ),
                        DividersSeparatorComponentModel(),
                        HeadersMatchNoDuelParticipantResultGolfComponentModel(
                            columnValues = listOf(
                                "5;N/A;N/A;5;3;4;5;4;4;-11",
                                "3;N/A;N/A;3;4;3;2;2;2;(-16)",
                            ),
                            columnPlanningResId = "32;16;16;16;16;16;16;32",
                            columnSubHeaderTabIds = listOf(
                                "type_par", "type_round_1"
                            ),
                            lastRowIndex = 1,
                            columnHeaderIds = listOf(
                                "header_total",
                                "header_today",
                                "header_thru",
                                "tab_1",
                                "tab_2",
                                "tab_3",
                                "tab_4",
                                "tab_5",
                                "tab_6",
                                "header_score"
                            ),
                            typeIndexToResultsDifferent = mapOf(
                                "1" to listOf(0, -4, -2, -8, -4, -16, -16, -11),
                                "2" to listOf(0, -4, -2, -16, -16, -11, null, -22)
                            ),
                            typeIndexToResult = mapOf(
                                "2" to listOf(5, 3, 4, 5, 4, 4),
                                "1" to listOf(3, 4, 3, 2, 2, 2),
                                "3" to listOf(37, 40, 39)
                            ),
                            contentScrollState = rememberScrollState()
                        ),
                        HeadersTableViewNoDuelComponentModel(
                            columnPlanningResId = "136;44;44;44",
                            headerIds = listOf(
                                "header_pos",
                                "header_score",
                                "header_today",
                                "header_total"
                            ),
                            columnValues = listOf(
                                "3;N/A;N/A;(-16)",
                                "5;N/A;N/A;(-11)",
                                "4;N/A;N/A;(-9)"
                            ),
                            lastRowIndex = 2
                        ),
                    ),
                    navigateToRaceStage = { },
                    navigateToPlayerPage = { },
                )
            }
        }
    }
}

/**
 * This value is used only as the template for testImageMedium and is never passed to a header
 * directly.
 */
private val testImageLarge = AssetsContainerComponentModel(
    imageSource = ImageSource.Network(MultiResolutionImage.Builder("h2").addImage(
        Image(null, 48, Image.ImagePlaceholder.MEN)
    ).build()),
    size = AssetsContainerComponentModel.AssetContainerSize.L,
    withBorder = false
)

/**
 * Same as testImageLarge except for the size, so it keeps the network source and has no border.
 */
private val testImageMedium = testImageLarge.copy(
    size = AssetsContainerComponentModel.AssetContainerSize.M
)

/**
 * Uses a local drawable with no border and no background. The previews use it for the starting and
 * event icons, while the network image is used for the ending icon.
 */
private val testImageNoBorderMedium = AssetsContainerComponentModel(
    imageSource = ImageSource.Local(R.drawable.icon_06_other_charts),
    size = AssetsContainerComponentModel.AssetContainerSize.M,
    withBorder = false,
    withBackground = false
)
