/*
 * Builds the list adapter and item list for the lineup field widget. createAdapter registers view
 * components under the FIELD, TABS_ROW and DIVIDER keys. createDataList emits items under those
 * same keys, so the two must use the same constants. The state's actualTab picks which formation
 * is shown on the field.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field

import android.content.res.Resources

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsStateManager
import eu.ralravik.RalraVik_cz.recyclerView.component.Tabs
import eu.ralravik.RalraVik_cz.recyclerView.component.TabsModel
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalDelimiter
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.ui.MPView.factory.ViewFactory
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.repository.model.lineup.LineupModel

class LineupsFieldAdapterFactory(
    private val config: Config,
    private val resources: Resources,
    private val sport: Sport,
    private val analytics: Analytics,
    private val actions: EventLineupsActions,
    private val viewFactory: ViewFactory,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) : ViewStateAdapterFactory<LineupModel, EventLineupsStateManager.LineupFieldState> {
    // These view type keys link the components registered in createAdapter to the items built in
    // createDataList.
    companion object {
        const val FIELD = 2
        const val TABS_ROW = 3
        const val DIVIDER = 4
    }

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        val builder = builderFactory()
        // Field, tabs and divider components are registered only when the config has a field
        // image, both jerseys and a field layout. Otherwise the adapter holds just the fake item
        // component, which is added in every case.
        config.fieldFeatures.let { fieldFeatures ->
            if (fieldFeatures.fieldImage != null &&
                fieldFeatures.jerseys.first != null &&
                fieldFeatures.jerseys.second != null) {
                fieldFeatures.fieldLayout?.let { fieldLayout ->
                    builder.addComponent(
                        FIELD,
                        FieldComponent(config, resources, sport, actions, fieldLayout, viewFactory)
                    )
                    // A clicked tab passes its position to actions.onTabSelected. The analytics
                    // type tags the click as a lineup detail tab.
                    builder.addComponent(
                        TABS_ROW,
                        Tabs({ postion -> actions.onTabSelected(postion) }, analytics, AnalyticsEvent.Type.SCN_TAB_DETAIL_LINEUPS)
                    )

                    builder.addComponent(
                        DIVIDER,
                        VerticalDelimiter()
                    )
                }
            }
        }

        builder.addFakeItemComponent()

        // The cast narrows the built adapter to the types the interface requires. It is unchecked
        // because generic types are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        return builder.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
    }

    // Items come out in display order: divider, tabs, field. For example, two formations give
    // [DIVIDER, TABS_ROW, FIELD], one gives [FIELD], and none gives an empty list.
    override fun createDataList(viewState: ViewState<LineupModel, EventLineupsStateManager.LineupFieldState>): List<AdapterItem<*>> {
        val list = mutableListOf<AdapterItem<*>>()
        // requireData runs without a guard, so the view state must already hold data here.
        val data = viewState.response.requireData()
        if (data.formations.isNotEmpty()) {
            if (data.formations.size > 1) {
                list.add(AdapterItem(DIVIDER, AdapterItem.EMPTY_MODEL))
                // Tab titles are the formation names with nulls dropped. A formation with no name
                // therefore adds no tab, and the titles after it move up one place.
                list.add(
                    AdapterItem(
                        TABS_ROW,
                        TabsModel.create(
                            data.formations.mapNotNull { it.name },
                            viewState.state.actualTab
                        )
                    )
                )
            }
            // actualTab indexes formations directly, so it must be in 0 until formations.size. For
            // example, actualTab 1 with two formations shows the second one.
            list.add(
                AdapterItem(
                    FIELD,
                    data.formations[viewState.state.actualTab]
                )
            )
        }
        return list
    }
}
