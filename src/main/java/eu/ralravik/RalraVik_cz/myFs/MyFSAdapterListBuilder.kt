/*
 * Turns a day-ordered list of events into the flat item list for a My FS tab: day sections,
 * optional sport headers when sorting by sport is on, and league headers, with dividers between
 * rows, while the adapter factory adds league header and event rows. One list instance is reused:
 * each buildList call clears it and returns it, so a list returned earlier changes on the next
 * call.
 */
package eu.ralravik.RalraVik_cz.myFs

import eu.ralravik.RalraVik_cz.data.LeagueEntity
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.EventWithDayModel
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository
import eu.ralravik.RalraVik_cz.myFs.data.MyFsEmptyScreenModel
import eu.ralravik.RalraVik_cz.myFs.data.Tab
import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfigImpl
import eu.ralravik.RalraVik_cz.view.event.list.item.section.DaySectionModel
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.navigation.Navigator

class MyFSAdapterListBuilder(
    private val myTeamsRepository: MyTeamsRepository,
    private val settingsRepository: MyFSSettingsRepository,
    private val settings: Settings,
    private val config: Config,
    navigator: Navigator,
    private val myFsAdapterFactory: MyFsAdapterFactory = MyFsAdapterFactory(navigator)
) {

    private val adapterList: ArrayList<AdapterItem<Any>> = arrayListOf()
    private val eventListConvertViewManagerConfig = EventListConvertViewManagerConfigImpl(false, true)

    fun buildList(eventsWithDays: List<EventWithDayModel>, expanded: Boolean, tab: Tab): List<AdapterItem<Any>> {
        // Odds are shown only when both the user setting and the odds config allow them.
        val showOdds = settings.getBool(Settings.Keys.ODDS_IN_LIST) && config.odds.oddsEnabled
        var lastSection: DaySectionModel? = null
        val isSorted = settingsRepository.sortBySport.value ?: false

        adapterList.clear()

        var lastSport: Sport? = null
        var lastLeague: LeagueEntity? = null

        // Example with sorting off: two events of league L on day 0, then one on day 1, give
        // section, L header, event, divider, event, divider, section, L header, event, and a
        // closing divider.
        for (eventWithDay in eventsWithDays) {
            // A section opens whenever the day differs from the previous event's, so input must be
            // grouped by day; a day that comes back later opens a second section.
            if (lastSection == null || eventWithDay.eventDay != lastSection.day) {
                // closing previous section
                if (lastSection != null) {
                    addDivider()
                }

                // opening new section
                lastSection = DaySectionModel(eventWithDay.eventDay, eventWithDay.midDayTimeInMillis, 0, tab)
                lastSection.isExpanded = expanded
                adapterList.add(AdapterItem(2, lastSection))
                // Sport and league trackers reset per section, so each day repeats its own
                // headers.
                lastSport = null
                lastLeague = null
            }

            // events of day -1 are listed only when expanded
            if (lastSection.day != -1 || expanded) {
                // sport sections
                if (isSorted && (lastSport == null || lastSport != eventWithDay.eventEntity.sport)) {
                    lastSport = eventWithDay.eventEntity.sport
                    adapterList.add(AdapterItem(56, lastSport))
                    addDivider()
                }

                // The layout is resolved once so the league header and the event row use the same
                // type id.
                val eventLayout = eventWithDay.eventEntity.getLayout(eventListConvertViewManagerConfig)

                // league sections
                if (lastLeague == null || lastLeague !== eventWithDay.eventEntity.league) {
                    // Leagues are compared by reference, so equal but distinct league objects each
                    // get a header; consecutive events of the same league get a divider instead.
                    lastLeague = eventWithDay.eventEntity.league
                    val leagueShort = lastLeague?.dependencyResolver?.useMyFsLeagueShortName() ?: false
                    lastLeague?.let {
                        myFsAdapterFactory.addHeaderForEvent(
                            eventLayout.recyclerViewTypeIdMyFs,
                            it,
                            this.adapterList,
                            leagueShort
                        )
                    }
                } else {
                    addDivider()
                }

                // single event
                myFsAdapterFactory.addEvent(eventLayout.recyclerViewTypeIdMyFs, eventWithDay.eventEntity, showOdds, this.adapterList)
            }
            // The count includes day -1 events that were skipped while collapsed.
            lastSection.eventCount++
        }
        // Add empty screen prompt if there are no events or no favorite teams
        if (adapterList.isEmpty() || myTeamsRepository.count.value!! == 0) {
            // Added when nothing was built or when there are no favorite teams, in which case it
            // follows the events; myTeamsRepository.count must already hold a value.
            adapterList.add(AdapterItem(3, MyFsEmptyScreenModel(tab, myTeamsRepository.count.value!! == 0)))
        } else {
            addDivider()
        }
        return adapterList
    }

    private fun addDivider() {
        adapterList.add(AdapterItem(1, 0))
    }
}
