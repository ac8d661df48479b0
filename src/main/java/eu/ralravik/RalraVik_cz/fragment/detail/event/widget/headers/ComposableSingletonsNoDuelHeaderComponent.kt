/*
 * Holds two fixed sample layouts of the no-duel event header. Each is a composable lambda that
 * passes NoDuelHeaderComponent a typed list of header models and empty back and notification
 * callbacks. The models are listed in this order: a country and category subheader, participant
 * bodies, dividers, participant info, and, in the first layout only, a table header followed by
 * one result row. Because the values live on an object, each lambda is created once and shared by
 * every caller.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.headers

import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.detail.HeadersDetailComponentModel
import eu.ralravik.multiplatform.components.headers.match.subheader.HeadersMatchSubheaderComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyCompactComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyStackedComponentModel
import eu.ralravik.multiplatform.components.headers.participantinfo.HeadersParticipantInfoComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewNoDuelComponentModel
import eu.ralravik.multiplatform.components.table.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.table.TableHeaderItemComponentModel.TableHeaderItemType
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel

/**
 * Each member is an internal val holding a lambda with no parameters, so a caller shows a layout
 * by invoking it inside composition rather than by passing data to it.
 */
@Suppress("unused")
object ComposableSingletonsNoDuelHeaderComponent {
    /**
     * Sample with a single stacked body that has images for both players but only the local
     * player's name and note, plus two flag drawables for the away player. It ends with a
     * three-column table. The header items and the result row's value cells use matching widths of
     * 24, 80 and 80, which pairs 55. with #, 08:43 with TIME and 02:20 with GAP. The result row
     * passes null for three of its general-participant arguments and for its final argument.
     */
    internal val lambda1: @Composable () -> Unit = {
        NoDuelHeaderComponent(
            headers = listOf<EmptyConfigUIComponentModel>(
                HeadersMatchSubheaderComponentModel(
                    flagCategory = R.drawable.country_flag_8,
                    country = "CZECHIA:",
                    category = "RALRAVIK LIGA",
                ),
                HeadersParticipantBodyStackedComponentModel(
                    localPlayerImage = testImageLarge,
                    awayPlayerImage = testImageLarge,
                    detail = HeadersDetailComponentModel(
                        localPlayer = "Vingegaard J.",
                        localPlayerNote = "Denmark",
                        awayPlayerFlags = listOf(
                            R.drawable.icon_06_other_cycling_red_dots,
                            R.drawable.icon_06_other_cycling_pink,
                        ),
                    ),
                ),
                DividersSeparatorComponentModel(type = DividerType.SECONDARY),
                HeadersParticipantInfoComponentModel(
                    playerImage = testImageNoBorderMedium,
                    title = "rank: 4",
                ),
                DividersSeparatorComponentModel(type = DividerType.SECONDARY),
                HeadersTableViewNoDuelComponentModel(
                    headers = listOf(
                        TableHeaderItemComponentModel("#", width = 24, type = TableHeaderItemType.TRAILING),
                        TableHeaderItemComponentModel("TIME", width = 80, type = TableHeaderItemType.CENTER),
                        TableHeaderItemComponentModel("GAP", width = 80, type = TableHeaderItemType.CENTER),
                    ),
                ),
                TableParticipantResultComponentModel(
                    TableParticipantGeneralComponentModel(
                        "World Championship",
                        false,
                        null,
                        null,
                        null,
                        TableParticipantGeneralComponentModel.Type.GENERAL,
                    ),
                    listOf(
                        TableValueComponentModel("55.", 24, false, TableValueComponentModel.Type.PRIMARY),
                        TableValueComponentModel("08:43", 80, false, TableValueComponentModel.Type.PRIMARY),
                        TableValueComponentModel("02:20", 80, false, TableValueComponentModel.Type.PRIMARY),
                    ),
                    null,
                ),
            ),
            onBackClicked = {},
            onNotificationsClicked = {},
        )
    }

    /**
     * Sample with two compact bodies, each showing one local player with a medium image, and the
     * second also given a localPlayerID. It uses an ON_SECONDARY divider instead of SECONDARY,
     * adds a titleNote to the participant info, and has no table section. The callbacks are empty,
     * so back and notification taps do nothing here.
     */
    internal val lambda2: @Composable () -> Unit = {
        NoDuelHeaderComponent(
            headers = listOf<EmptyConfigUIComponentModel>(
                HeadersMatchSubheaderComponentModel(
                    flagCategory = R.drawable.country_flag_62,
                    country = "CZECHIA:",
                    category = "RALRAVIK LIGA",
                ),
                HeadersParticipantBodyCompactComponentModel(
                    localPlayerImage = testImageMedium,
                    detail = HeadersDetailComponentModel(
                        localPlayer = "Garros Ch.",
                    ),
                ),
                HeadersParticipantBodyCompactComponentModel(
                    localPlayerImage = testImageMedium,
                    detail = HeadersDetailComponentModel(
                        localPlayer = "Verstappen M.",
                        localPlayerID = "ID",
                    ),
                ),
                DividersSeparatorComponentModel(type = DividerType.ON_SECONDARY),
                HeadersParticipantInfoComponentModel(
                    playerImage = testImageNoBorderMedium,
                    title = "title",
                    titleNote = "position",
                ),
            ),
            onBackClicked = {},
            onNotificationsClicked = {},
        )
    }
}
