/*
 * Builds the list adapter for this screen and appends event and league rows to the item lists it
 * shows. Each view-type constant in the companion is registered once in makeAdapter with a filler,
 * a view holder factory and a DiffUtil. The same constants tag the items that addHeaderForEvent
 * and addEvent append. Both helpers take the same event type: the header call picks the league
 * header and optional columns subheader, and the event call picks the transformer for the row.
 * Rows render through the registration whose constant matches the item's type.
 */
package eu.ralravik.RalraVik_cz.myFs

import eu.ralravik.RalraVik_cz.IntentFactory
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.data.LeagueEntity
import eu.ralravik.RalraVik_cz.databinding.LeagueLayoutWithBottomDelimiterAndArrowBinding
import eu.ralravik.RalraVik_cz.databinding.MyFsEmptyScreenBinding
import eu.ralravik.RalraVik_cz.databinding.SectionHeaderMyFsBinding
import eu.ralravik.RalraVik_cz.databinding.SportHeaderMyfsBinding
import eu.ralravik.RalraVik_cz.myFs.filler.DaySectionFiller
import eu.ralravik.RalraVik_cz.myFs.filler.MyFsEmptyScreenFiller
import eu.ralravik.RalraVik_cz.myFs.filler.SportHeaderFiller
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilDaySectionModel
import eu.ralravik.RalraVik_cz.view.event.list.item.section.DaySectionModel
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilEventListDuelModel
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilEventNoDuelGolf
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilEventNoDuelHorse
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilEventNoDuelRace
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilLeagueViewModel
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilMyFsEmptyScreenModel
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilSportSection
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilSubHeaderColumns
import eu.ralravik.RalraVik_cz.recyclerView.filler.ViewFillerCompat
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFillerFactory
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListModelTransformerFactory
import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelEventListViewHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.RacingMyTeamsEventHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsHolder
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.LeagueRowClick
import eu.ralravik.RalraVik_cz.view.league.MyFSLeagueHeaderFiller
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameStaticLayout
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerEmpty
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerImpl
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryEmpty
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.navigation.Navigator

/**
 * The navigator is used only by the clickable league header's LeagueRowClick; both factories
 * default to fresh instances when not supplied.
 */
class MyFsAdapterFactory(
    private val navigator: Navigator,
    private val transformerFactory: EventListModelTransformerFactory = EventListModelTransformerFactory(),
    private val eventListFillerFactory: EventListFillerFactory = EventListFillerFactory()
) {

    /**
     * translate goes to the day, sport-header and empty-screen fillers, analytics only to the
     * empty-screen filler, and expansionCallback only to the day section filler, which reports
     * expansion changes through it.
     */
    fun makeAdapter(translate: Translate, analytics: Analytics, expansionCallback: (Boolean) -> Unit): Adapter {
        // Each add or addDuel call binds one view-type id to its filler, holder factory and
        // DiffUtil.
        return Adapter.Builder()
            .add(
                BORDER,
                ViewFillerEmpty(),
                ViewHolderFactoryEmpty(R.layout.layout_event_summary_border),
                DiffUtilSameStaticLayout()
            )
            .add(
                DAY,
                ViewFillerCompat(DaySectionFiller(translate = translate, expansionHandler = expansionCallback)),
                ViewHolderFactoryBindCompat<SectionHeaderMyFsBinding>(SectionHeaderMyFsBinding::inflate),
                DiffUtilDaySectionModel()
            )
            .add(
                HEADER_SPORT,
                ViewFillerCompat(SportHeaderFiller(translate, useSportDefinedBg = true)),
                ViewHolderFactoryBindCompat(SportHeaderMyfsBinding::inflate),
                DiffUtilSportSection()
            )
            .add(
                HEADER_LEAGUE,
                ViewFillerCompat(
                    MyFSLeagueHeaderFiller(
                        isClickable = true,
                        LeagueRowClick(navigator),
                    )
                ),
                ViewHolderFactoryBindCompat(LeagueLayoutWithBottomDelimiterAndArrowBinding::inflate),
                DiffUtilLeagueViewModel()
            )
            .add(
                HEADER_LEAGUE_NO_CLICK,
                ViewFillerCompat(MyFSLeagueHeaderFiller(isClickable = false)),
                ViewHolderFactoryBindCompat(LeagueLayoutWithBottomDelimiterAndArrowBinding::inflate),
                DiffUtilLeagueViewModel()
            )
            .add(
                HEADER_NO_DUEL,
                ViewFillerImpl(eventListFillerFactory.makeHeaderNoDuel()),
                ViewHolderFactoryCompat(
                    R.layout.event_list_subheader_columns,
                    EventListSubHeaderStageInfoColumnsHolder::class.java,
                    R.layout.event_list_subheader_columns_cols,
                    R.id.flColumns
                ),
                DiffUtilSubHeaderColumns()
            )
            .addDuel(DUEL_DEFAULT, R.layout.event_list_default)
            .addDuel(DUEL_SETS, R.layout.event_list_sets)
            .add(
                DUEL_SETS_TENNIS_INTERRUPTED,
                ViewFillerImpl(eventListFillerFactory.makeDuelTennis(true)),
                ViewHolderFactoryCompat(R.layout.event_list_sets, EventListDuelHolder::class.java),
                DiffUtilEventListDuelModel()
            )
            .addDuel(DUEL_ONE_RESULT, R.layout.event_list_one_result)
            .addDuel(DUEL_DOUBLE, R.layout.event_list_double_default)
            .addDuel(DUEL_TRIPLE, R.layout.event_list_cricket)
            .add(
                DUEL_DARTS_LEGS,
                ViewFillerImpl(eventListFillerFactory.makeDuelDarts(true)),
                ViewHolderFactoryCompat(R.layout.event_list_legs, EventListDuelHolder::class.java),
                DiffUtilEventListDuelModel()
            )
            .add(
                DUEL_DARTS_SETS,
                ViewFillerImpl(eventListFillerFactory.makeDuelDarts(true)),
                ViewHolderFactoryCompat(R.layout.event_list_sets, EventListDuelHolder::class.java),
                DiffUtilEventListDuelModel()
            )
            .add(
                NO_DUEL_GOLF,
                ViewFillerCompat(eventListFillerFactory.makeNoDuelGolf(true)),
                ViewHolderFactoryCompat(R.layout.event_list_no_duel_golf_mt, NoDuelEventListViewHolder::class.java),
                DiffUtilEventNoDuelGolf()
            )
            .add(
                NO_DUEL_RACE,
                ViewFillerCompat(eventListFillerFactory.makeNoDuelRacingTimeline()),
                ViewHolderFactoryCompat(
                    R.layout.event_list_no_duel_racing_mt,
                    RacingMyTeamsEventHolder::class.java
                ),
                DiffUtilEventNoDuelRace()
            )
            .add(
                NO_DUEL_HORSE_RACE,
                ViewFillerCompat(eventListFillerFactory.makeNoDuelHorseRacing(true)),
                ViewHolderFactoryCompat(R.layout.event_list_no_duel_horse_mt, NoDuelEventListViewHolder::class.java),
                DiffUtilEventNoDuelHorse()
            )
            .add(
                EMPTY_SCREEN,
                ViewFillerCompat(
                    MyFsEmptyScreenFiller(translate, analytics) {
                        // The filler passes an object to this lambda, which calls startActivity on
                        // it with the my-teams search intent built with the argument true.
                        it.startActivity(IntentFactory.makeMyTeamsSearchActivityIntent(true))
                    }
                ),
                ViewHolderFactoryBindCompat(MyFsEmptyScreenBinding::inflate),
                DiffUtilMyFsEmptyScreenModel()
            )
            .build()
    }

    /**
     * A duel row of the given layout, filled like the other duel rows of this list (with the
     * columns header).
     */
    private fun Adapter.Builder.addDuel(viewType: Int, layoutId: Int): Adapter.Builder = add(
        viewType,
        ViewFillerImpl(eventListFillerFactory.makeDuel(true)),
        ViewHolderFactoryCompat(layoutId, EventListDuelHolder::class.java),
        DiffUtilEventListDuelModel()
    )

    /**
     * Appends one event row whose view type is the given type, so the adapter renders it with that
     * type's registration; isBasketball is forwarded to whichever transformer is chosen.
     */
    fun addEvent(type: Int, eventEntity: EventEntity, isBasketball: Boolean, adapterList: MutableList<AdapterItem<Any>>){
        // Only the three no-duel types get their own transformers. Every other value falls to the
        // duel transformer, including header ids. For example, type 36 (DUEL_DARTS_LEGS) uses
        // makeEventDuel, and the item tagged 36 is drawn with the event_list_legs layout and darts
        // filler.
        var transformer = when (type) {
            NO_DUEL_GOLF -> transformerFactory.makeEventNoDuelGolf(isBasketball)
            NO_DUEL_RACE -> transformerFactory.makeEventNoDuelRace(isBasketball)
            NO_DUEL_HORSE_RACE -> transformerFactory.makeEventNoDuelHorse(isBasketball)
            else -> transformerFactory.makeEventDuel(isBasketball)
        }
        // The transformed model must match what the filler registered for this type expects, so
        // type and transformer are chosen together.
        adapterList.add(AdapterItem(type, transformer.transform(eventEntity)))
    }

    /**
     * Appends a league header and, for golf and horse racing only, a columns subheader right after
     * it. Call it before addEvent so the headers come before the event rows. hasFlags only affects
     * the fallback branch.
     */
    fun addHeaderForEvent(type: Int, leagueEntity: LeagueEntity, adapterList: MutableList<AdapterItem<Any>>, hasFlags: Boolean){
        // Golf gets the non-clickable header, while horse racing and every other type get the
        // clickable one that navigates via LeagueRowClick.
        when(type){
            // Golf uses makeHeaderLeague without the hasFlags argument, so the caller's hasFlags
            // is ignored here.
            NO_DUEL_GOLF -> adapterList.add(AdapterItem(
                HEADER_LEAGUE_NO_CLICK,
                transformerFactory.makeHeaderLeague().transform(leagueEntity)
            ))
            // Horse racing keeps the clickable header but builds it with a horse-specific
            // transformer.
            NO_DUEL_HORSE_RACE -> adapterList.add(AdapterItem(
                HEADER_LEAGUE,
                transformerFactory.makeHeaderLeagueNoDuelHorse().transform(leagueEntity)
            ))
            else -> adapterList.add(AdapterItem(
                HEADER_LEAGUE,
                transformerFactory.makeHeaderLeague(hasFlags).transform(leagueEntity)
            ))
        }

        // The second when has no else branch. For example, NO_DUEL_RACE and every duel type end up
        // with just one header item, and golf or horse racing end up with two.
        when(type){
            // Golf's subheader is built with an empty string label.
            NO_DUEL_GOLF -> adapterList.add(AdapterItem(
                HEADER_NO_DUEL,
                transformerFactory.makeHeaderNoDuel("").transform(leagueEntity)
            ))
            // Horse racing's subheader is built with the label "E/W", unlike golf's empty one.
            NO_DUEL_HORSE_RACE -> adapterList.add(AdapterItem(
                HEADER_NO_DUEL,
                transformerFactory.makeHeaderNoDuel("E/W").transform(leagueEntity)
            ))
        }
    }

    /**
     * View-type ids shared by makeAdapter and the two helpers; the values shown are all distinct.
     */
    companion object {
        /**
         * Static border row: empty filler, fixed layout, and a DiffUtil for identical static
         * layouts.
         */
        const val BORDER = 1
        /**
         * Columns subheader, appended only for golf and horse racing by addHeaderForEvent.
         */
        const val HEADER_NO_DUEL = 20
        /**
         * Clickable league header, filled with LeagueRowClick from the navigator.
         */
        const val HEADER_LEAGUE = 10
        /**
         * Uses the same binding and DiffUtil as HEADER_LEAGUE but a filler with isClickable false
         * and no click handler.
         */
        const val HEADER_LEAGUE_NO_CLICK = 11
        /**
         * Empty-state row whose action opens the my-teams search screen.
         */
        const val EMPTY_SCREEN = 3
        /**
         * Day section header whose filler reports expansion through the callback given to
         * makeAdapter.
         */
        const val DAY = 2
        /**
         * Sport header filled with useSportDefinedBg set to true.
         */
        const val HEADER_SPORT = 56

        // duels
        const val DUEL_DEFAULT = 30
        /**
         * Registered through addDuel with the event_list_sets layout.
         */
        const val DUEL_SETS = 31
        /**
         * Shares event_list_sets with DUEL_SETS but is filled by makeDuelTennis(true) instead of
         * the generic duel filler.
         */
        const val DUEL_SETS_TENNIS_INTERRUPTED = 32
        /**
         * Registered through addDuel with the one-result layout.
         */
        const val DUEL_ONE_RESULT = 33
        /**
         * Registered through addDuel with the double layout.
         */
        const val DUEL_DOUBLE = 34
        /**
         * Registered through addDuel with the cricket layout.
         */
        const val DUEL_TRIPLE = 35
        /**
         * Darts filler with the legs layout.
         */
        const val DUEL_DARTS_LEGS = 36
        /**
         * Same darts filler as DUEL_DARTS_LEGS but on the event_list_sets layout.
         */
        const val DUEL_DARTS_SETS = 37

        /**
         * These three no-duel types are the only ones addEvent and addHeaderForEvent branch on;
         * golf uses NoDuelEventListViewHolder.
         */
        const val NO_DUEL_GOLF = 50
        /**
         * Uses RacingMyTeamsEventHolder and the racing timeline filler. addHeaderForEvent treats
         * it like a duel type.
         */
        const val NO_DUEL_RACE = 51
        /**
         * Horse racing gets a horse-specific row transformer and league header, plus an "E/W"
         * subheader.
         */
        const val NO_DUEL_HORSE_RACE = 52
    }
}
