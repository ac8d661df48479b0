/*
 * Builds the standings table shown in a RecyclerView. createAdapter registers one renderer per
 * view type: form tab menu, group header, team row, divider, qualification legend and points
 * decision. createDataList turns a loaded TableModel and the selected form tab index into a flat,
 * ordered list of AdapterItems tagged with those same view type constants, so every type it emits
 * must be registered in createAdapter. The private helpers map repository models into the
 * TeamGroup, Team and QualificationInfo display models that the fillers bind, and row clicks and
 * tab selections are passed on to TableActions.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table

import android.graphics.Color

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.standings.PointsMessageInfo
import eu.ralravik.RalraVik_cz.data.standings.QualificationInfo
import eu.ralravik.RalraVik_cz.data.standings.StandingsColumns
import eu.ralravik.RalraVik_cz.data.standings.Team
import eu.ralravik.RalraVik_cz.data.standings.TeamGroup
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.recyclerView.component.SecondTabs
import eu.ralravik.RalraVik_cz.recyclerView.component.TabModel
import eu.ralravik.RalraVik_cz.recyclerView.component.TabsModel
import eu.ralravik.RalraVik_cz.recyclerView.filler.ViewFillerCompat
import eu.ralravik.RalraVik_cz.databinding.StandingTableDividerRowBinding
import eu.ralravik.RalraVik_cz.databinding.StandingTablePointsInfoRowBinding
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowHeaderViewHolder
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowHeaderViewHolderFiller
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowViewHolder
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowViewHolderFiller
import eu.ralravik.RalraVik_cz.view.standings.table.info.PointsInfoFiller
import eu.ralravik.RalraVik_cz.view.standings.table.info.QualificationInfoFiller
import eu.ralravik.RalraVik_cz.view.standings.table.info.QualificationInfoHolder
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.core.ui.recyclerView.holder.RecyclerViewHolderFactoryCreator
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.repository.model.standings.TableModel

/**
 * actualEventId is used twice: the row filler receives it, and createTeamModel marks rows whose
 * participants contain it as selected. The holder factory creator and builder factory have
 * defaults and can be replaced when constructing the factory.
 */
class TableAdapterFactory(
    private val analytics: Analytics,
    private val sportId: Int,
    private val actualEventId: String?,
    private val translate: Translate,
    private val actions: TableActions,
    private val recyclerViewHolderFactoryCreator: RecyclerViewHolderFactoryCreator = RecyclerViewHolderFactoryCreator(),
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) : ViewStateAdapterFactory<TableModel, TableStateManager.State> {

    // The view type ids link items built in createDataList to renderers registered in
    // createAdapter. TABLE_FORM prefixes tab ids, so a form titled "Home" gets the id
    // "TABLE_FORM_Home".
    companion object {
        const val VIEW_TYPE_TAB_MENU = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_ROW = 3
        const val VIEW_TYPE_DIVIDER = 4
        const val VIEW_TYPE_QUALIFICATION = 5
        const val VIEW_TYPE_DECISION = 6
        const val TABLE_FORM = "TABLE_FORM_"
    }

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        // builderFactory is invoked on every call, so each adapter is assembled from a fresh
        // builder.
        return with(builderFactory()) {
            // A tab tap only reports the tab to actions.onFormTabSelected. The selected index
            // returns to this class later as state.actualFormTab in createDataList.
            addComponent(
                VIEW_TYPE_TAB_MENU,
                SecondTabs(
                    { actions.onFormTabSelected(it) },
                    analytics,
                    AnalyticsEvent.Type.SCN_TAB_DETAIL_STANDINGS
                )
            )

            add(
                VIEW_TYPE_HEADER,
                filler = ViewFillerCompat(EventStandingRowHeaderViewHolderFiller()),
                viewHolderFactory = recyclerViewHolderFactoryCreator.createFactory(R.layout.standing_table_header_container) {
                    EventStandingRowHeaderViewHolder(
                        it
                    )
                },
                diffCallback = DiffUtilSameItem(),
            )
            add(
                VIEW_TYPE_ROW,
                filler = ViewFillerCompat(
                    EventStandingRowViewHolderFiller(
                        sportId = sportId,
                        actualEventId = actualEventId,
                        translate = translate,
                        onStandingClick = actions::onStandingClick,
                        onLiveMatchClick = actions::onLiveMatchClick
                    )
                ),
                viewHolderFactory = recyclerViewHolderFactoryCreator.createFactory(R.layout.standing_table_row) {
                    EventStandingRowViewHolder(it)
                },
                diffCallback = DiffUtilSameItem(),
            )
            // Divider rows carry Unit and have nothing to bind, so the filler is empty.
            add(
                VIEW_TYPE_DIVIDER,
                filler = ViewHolderCompat.createSimpleFiller { _: Any, _: ViewHolderCompat<StandingTableDividerRowBinding> -> },
                viewHolderFactory = ViewHolderFactoryBindCompat(StandingTableDividerRowBinding::inflate),
                diffCallback = DiffUtilSameItem(),
            )
            add(
                VIEW_TYPE_QUALIFICATION,
                filler = ViewFillerCompat(QualificationInfoFiller()),
                viewHolderFactory = recyclerViewHolderFactoryCreator.createFactory(R.layout.standing_table_qual_row) {
                    QualificationInfoHolder(it)
                },
                diffCallback = DiffUtilSameItem(),
            )
            add(
                VIEW_TYPE_DECISION,
                filler = ViewFillerCompat(PointsInfoFiller()),
                viewHolderFactory = ViewHolderFactoryBindCompat(StandingTablePointsInfoRowBinding::inflate),
                diffCallback = DiffUtilSameItem(),
            )
            addFakeItemComponent()
            build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
        }
    }

    override fun createDataList(viewState: ViewState<TableModel, TableStateManager.State>): List<AdapterItem<*>> {
        val tableModel = viewState.response.requireData()

        // With no groups, nothing is shown at all, including the dividers, qualification legend
        // and decision rows.
        if (tableModel.groups.isEmpty()) {
            return emptyList()
        }

        val data = mutableListOf<AdapterItem<*>>()
        // Each group is paired with its TeamGroup model so that the header and every row of that
        // group share the same column definitions.
        val groups = tableModel.groups
            .map {
                createTeamGroupModel(it, tableModel) to it
            }

        // The tab bar uses only the first group's forms. An index outside them, for example 2 when
        // there are two forms, gives null and hides the tab bar.
        val forms = tableModel.groups[0].forms
        val selectedFormTab = viewState.state.actualFormTab.let {
            if (it < 0 || it >= forms.size) {
                null
            } else {
                forms[it]
            }
        }

        // Form tabs are shown only when the selected form has a title
        if (selectedFormTab?.title?.isNotEmpty() == true) {
            val tabModel = TabsModel.createFromTabModels(
                forms
                    .map { TabModel(TABLE_FORM + it.title, it.title) },
                viewState.state.actualFormTab
            )

            data.add(AdapterItem(viewType = VIEW_TYPE_TAB_MENU, tabModel))
        }

        groups.forEach { (teamGroup, match) ->
            data.add(AdapterItem(viewType = VIEW_TYPE_HEADER, teamGroup))
            // Every group indexes its own forms with getOrNull. A group without a form at the
            // selected index still gets its header but no rows.
            val standings = match.forms.getOrNull(viewState.state.actualFormTab)?.standings

            standings?.forEach { standing ->
                val qualification = tableModel.qualificationsById[standing.qualificationId]
                data.add(
                    AdapterItem(
                        VIEW_TYPE_ROW,
                        createTeamModel(standing, teamGroup, qualification)
                    )
                )
            }
        }
        // This divider is always added after the last group's rows.
        data.add(AdapterItem(VIEW_TYPE_DIVIDER, Unit))

        tableModel.qualifications.let {
            for (qualification in it) {
                data.add(
                    AdapterItem(
                        VIEW_TYPE_QUALIFICATION,
                        createQualificationInfo(qualification)
                    )
                )
            }
        }

        tableModel.decisions.forEach { decision ->
            data.add(AdapterItem(VIEW_TYPE_DECISION, PointsMessageInfo(decision)))
        }

        // The closing divider appears only when at least one legend or decision row was added
        // above.
        if (tableModel.qualifications.isNotEmpty() || tableModel.decisions.isNotEmpty()) {
            data.add(AdapterItem(VIEW_TYPE_DIVIDER, Unit))
        }

        return data
    }

    private fun createTeamModel(
        standing: TableModel.Standing,
        teamGroup: TeamGroup,
        qualification: TableModel.Qualification?
    ): Team {
        // The row is selected if the model flags it or its participant ids include actualEventId.
        return Team(teamGroup, null).apply {
            selected =
                standing.isSelected || standing.participantIds.contains(actualEventId)
            teamIds = standing.participantIds.toTypedArray()
            qualification?.let {
                this.qualification = createQualificationInfo(it)
            }
            // Uses the image path, falling back to the placeholder name, and turns an empty result
            // into null.
            imageUrl = (standing.participantImage.path
                ?: standing.participantImage.placeholder.imageName).takeIf { it.isNotEmpty() }
            teamName = standing.participantName
            // Missing live position change and live score status default to 0.
            livePositionChange = standing.livePositionChange ?: 0
            liveEventId = standing.liveEventId
            liveMatchScore = standing.liveScore
            liveMatchScoreStatus = standing.liveScoreStatus ?: 0
            // zip stops at the shorter list, so five data values against four widths give four
            // columns. unzip then splits the pairs back into a value list and a width list.
            columns = standing.data.zip(teamGroup.columns.widths)
                .unzip()
                .let {
                    StandingsColumns(it.first, it.second)
                }
            columnsLive = StandingsColumns(standing.liveData)
            ranking = standing.rank.toInt()
        }
    }

    private fun createQualificationInfo(qualification: TableModel.Qualification): QualificationInfo {
        return QualificationInfo(
            qualification.id,
            qualification.title,
            Color.parseColor("#${qualification.color}")
        )
    }

    private fun createTeamGroupModel(group: TableModel.Group, tableModel: TableModel): TeamGroup {
        return TeamGroup(group.groupName, null).apply {
            divisionType = group.divisionType
            // dynamicColumns holds pairs. Their first elements are appended after the static
            // column names, and their second elements become widths by converting each with toInt
            // and then back to text. The width list therefore covers only the dynamic columns.
            columns = tableModel.dynamicColumns.unzip().let { columns ->
                StandingsColumns(
                    tableModel.columns + columns.first,
                    columns.second.map { it.toInt().toString() }
                )
            }
            // Division fields are copied as-is from the repository group.
            isInDivision = group.isInDivision
        }
    }
}
