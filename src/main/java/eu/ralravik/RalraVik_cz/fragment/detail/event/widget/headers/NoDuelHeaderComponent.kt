/*
 * Draws the header of a non-duel event as one vertical stack, turning each model in a list into
 * the composable that matches its runtime type. The list order is the order on screen, and the two
 * navigation callbacks are only passed on to the child composables that can be tapped. Two
 * previews build sample lists by hand: a single golf player, and two golf participants with a
 * result row. The private values at the end supply the images, table values and column headers
 * those previews share.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.detail.HeadersDetailComponentModel
import eu.ralravik.multiplatform.components.headers.match.nonduel.HeadersMatchNoDuelParticipantResultGolfComponentModel
import eu.ralravik.multiplatform.components.headers.match.subheader.HeadersMatchSubheaderComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyCompactComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyStackedComponentModel
import eu.ralravik.multiplatform.components.headers.participantinfo.HeadersParticipantInfoComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewNoDuelComponentModel
import eu.ralravik.multiplatform.components.table.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * Renders every entry of header in order. navigateToPlayerPage receives the stacked and compact
 * participant bodies, and navigateToRaceStage is the row click of table result rows. Any model
 * whose type matches no branch of the when draws nothing and is skipped without an error.
 */
@Composable
fun NoDuelHeaderComponent(
    header: List<UIComponentModel<*>>,
    navigateToPlayerPage: (String) -> Unit,
    navigateToRaceStage: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    // Top arrangement and start alignment pack the children from the top-left with no added
    // spacing, so any gaps must come from the children or from separator models in the list.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list yields an empty Column, and a model listed twice is drawn twice, since
        // nothing here filters or deduplicates.
        for (headerModel in header) {
            // Branches are tested by type with is, in the order written, and the first match wins.
            // The participant info, subheader, separator, table-view and golf result branches get
            // no callback, so those rows cannot navigate from here.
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
                    onRowClicked = navigateToRaceStage
                )
                is HeadersMatchNoDuelParticipantResultGolfComponentModel -> HeadersMatchNoDuelParticipantResultGolfComponent(
                    headerModel
                )
            }
        }
    }
}

/**
 * Preview of a single-player golf header: subheader, participant info, compact body, separator and
 * the column headers of the summary table.
 */
@Preview
@Composable
private fun HeaderPlayer() {
    // The background colour is read from LsTheme.colors inside the LsTheme block, so it takes the
    // preview's themed value.
    LsTheme {
        Column(modifier = Modifier.background(LsTheme.colors.core.backgroundPrimary)) {
            // The 8 dp padding on every side keeps the header off the preview edges. The Row holds
            // only one child.
            Row(modifier = Modifier.padding(all = 8.dp)) {
                // This list traces to five rows in order: subheader, one participant info, a
                // compact body with the (-21) score, a secondary separator, then the column
                // headers. Both callbacks are empty, so the compact body's player tap does nothing
                // in the preview.
                NoDuelHeaderComponent(
                    header = listOf(
                        HeadersMatchSubheaderComponentModel(
                            countryFlag = null,
                            country = "Dubai, United Arab Emirates",
                            competition = "DESERT Course 12 Of 48 Holes, Final Round"
                        ),
                        HeadersParticipantInfoComponentModel(
                            image = testImageNoBorderMedium,
                            title = "Name"
                        ),
                        HeadersParticipantBodyCompactComponentModel(
                            participantImage = testImageMedium,
                            headersDetailModel = HeadersDetailComponentModel(
                                title = "(-21)",
                                subtitle = "Total;Thru;Value;Value"
                            )
                        ),
                        DividersSeparatorComponentModel(type = DividerType.SECONDARY),
                        testTableHeader,
                    ),
                    navigateToRaceStage = { },
                    navigateToPlayerPage = { },
                )
            }
        }
    }
}

/**
 * Preview of a golf header with two participants, followed by the golf result row and the column
 * headers of the summary table.
 */
@Preview
@Composable
private fun HeaderTwoParticipantsGolf() {
    // Same theme and background setup as the single-player preview.
    LsTheme {
        Column(modifier = Modifier.background(LsTheme.colors.core.backgroundPrimary)) {
            Row(modifier = Modifier.padding(all = 8.dp)) {
                // Two participant info rows stand for the two players, followed by the golf result
                // row. No participant body or table result model is listed, so neither callback is
                // ever reached here. In the result data, rank and total are 32 wide and the round
                // and hole values 16. The fourth round shows "-" for a round with no score.
                NoDuelHeaderComponent(
                    header = listOf(
                        HeadersMatchSubheaderComponentModel(
                            countryFlag = null,
                            country = "Dubai, United Arab Emirates",
                            competition = "DESERT Course 12 Of 48 Holes, 18 / 18"
                        ),
                        HeadersParticipantInfoComponentModel(image = testImageNoBorderMedium, title = "Name-0"),
                        HeadersParticipantInfoComponentModel(image = testImageNoBorderMedium, title = "Name-1"),
                        DividersSeparatorComponentModel(type = DividerType.SECONDARY),
                        HeadersMatchNoDuelParticipantResultGolfComponentModel(
                            results = HeadersMatchNoDuelParticipantResultGolfComponentModel.GolfResultData(
                                rank = testValue("5", 32),
                                par = testValue("-11", 16),
                                hole = testValue("18", 16),
                                first = testValue("37", 16),
                                second = testValue("40", 16),
                                third = testValue("39", 16),
                                fourth = testValue("-", 16),
                                total = testValue("116", 32)
                            )
                        ),
                        testTableHeader,
                    ),
                    navigateToRaceStage = { },
                    navigateToPlayerPage = { },
                )
            }
        }
    }
}

/**
 * The column headers the previews show under the participants: position, score, today and total.
 */
private val testTableHeader = HeadersTableViewNoDuelComponentModel(
    values = listOf(
        TableHeaderItemComponentModel("header_pos", TableHeaderItemComponentModel.TableHeaderItemType.LEADING, 136),
        TableHeaderItemComponentModel("header_score", TableHeaderItemComponentModel.TableHeaderItemType.CENTER, 44),
        TableHeaderItemComponentModel("header_today", TableHeaderItemComponentModel.TableHeaderItemType.CENTER, 44),
        TableHeaderItemComponentModel("header_total", TableHeaderItemComponentModel.TableHeaderItemType.TRAILING, 44)
    )
)

/**
 * Wraps a text and width into a PRIMARY table value. The width is passed through unchanged, so
 * testValue("5", 32) yields content "5" with width 32.
 */
private fun testValue(content: String, width: Int) =
    TableValueComponentModel(content = content, width = width, type = TableValueComponentModel.Type.PRIMARY)

/**
 * A network image whose MultiResolutionImage holds a single entry of size 48 with the MEN
 * placeholder, at size L without a border. The previews never list it directly. It only serves as
 * the base that testImageMedium copies.
 */
private val testImageLarge = AssetsContainerComponentModel(
    image = ImageSource.Network(MultiResolutionImage.Builder("h2").addImage(
        Image(null, 48, Image.ImagePlaceholder.MEN)
    ).build()),
    size = AssetsContainerComponentModel.AssetContainerSize.L,
    hasBorder = false
)

/**
 * copy keeps the network image and hasBorder = false and changes only the size to M. The compact
 * participant body in the single-player preview uses it.
 */
private val testImageMedium = testImageLarge.copy(
    size = AssetsContainerComponentModel.AssetContainerSize.M
)

/**
 * A local drawable at size M without a border. Every participant info row in both previews shows
 * it.
 */
private val testImageNoBorderMedium = AssetsContainerComponentModel(
    image = ImageSource.Local(R.drawable.icon_06_other_charts),
    size = AssetsContainerComponentModel.AssetContainerSize.M,
    hasBorder = false
)
