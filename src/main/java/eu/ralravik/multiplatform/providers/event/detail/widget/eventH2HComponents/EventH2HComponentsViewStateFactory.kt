/*
 * Turns an EventH2H and a DetailBaseModel, together with the user's selected tab and per-group
 * expansion counts, into a flat list of UI component models for the head-to-head widget. create
 * picks the active tab and adds a tab bar only when there are several tabs. For each group of that
 * tab it then adds a header, a limited number of match cells and a "show more" footer when events
 * stay hidden, with a divider after most rows. Each match cell combines the formatted date,
 * participant names and images, and a right-hand stack whose stage label and result layout come
 * from the Config that configResolver returns for the sport. The footer id and the lookup in
 * state.itemsPerGroup use the same "tab title - group title" string, so expansion state is keyed
 * by that text.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventH2HComponents

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerHorizontalPadding
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchH2HCellComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchH2HParticipantComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchLeftContentComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchRightStackH2HComponentModel
import eu.ralravik.multiplatform.components.footers.FootersDropdownComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.EventH2H
import eu.ralravik.multiplatform.repository.model.getActualTab
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.DateFormatter
import eu.ralravik.multiplatform.time.DateFormatterImpl
import eu.ralravik.multiplatform.util.ui.ParticipantImageFactory
import eu.ralravik.multiplatform.util.ui.ParticipantImageFactoryImpl
import eu.ralravik.multiplatform.util.ui.WinLoseIconFactory
import eu.ralravik.multiplatform.util.ui.WinLoseIconFactoryImpl

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Only baseImageUrl is required, because every collaborator has a default and the default
 * participantImageFactory reuses that URL. configResolver maps a sport id to its Config and is
 * called again for every match cell.
 */
internal class EventH2HComponentsViewStateFactory(
    private val baseImageUrl: String,
    private val dateFormatter: DateFormatter = DateFormatterImpl(),
    private val winLoseIconFactory: WinLoseIconFactory = WinLoseIconFactoryImpl(),
    private val participantImageFactory: ParticipantImageFactory = ParticipantImageFactoryImpl(baseImageUrl),
    private val configResolver: (Int) -> Config = { sportId ->
        ConfigResolver.forSettings(Settings.getForDuel(sportId))
    },
) : ViewStateFactory<Pair<EventH2H, DetailBaseModel>, EventH2HComponentsStateManager.State, EventH2HComponentsViewState>,
    KoinComponent {

    // Resolved lazily from Koin on first access, so Resources must be registered before a match
    // cell or footer is built.
    private val resources by inject<Resources>()

    // Participant images are shown only when the event doesn't have four participants.
    private fun createMatchContent(event: EventH2H.Group.Event, model: DetailBaseModel) = MatchH2HCellComponentModel(
        eventId = event.id,
        leftContent = MatchLeftContentComponentModel.Date(
            dateFormatter.getH2HDate(event.startTime),
        ),
        participantContent = MatchH2HParticipantComponentModel(
            homeParticipant = event.homeParticipant.name,
            awayParticipant = event.awayParticipant.name,
            homeParticipantImageModel = event.let { event ->
                participantImageFactory.createH2HParticipantImage(
                    event.homeParticipant.image,
                    model.eventParticipants,
                    event.homeParticipant.countryId,
                    model.sportId,
                ).takeUnless { model.hasFourParticipants() }
            },
            awayParticipantImageModel = event.let { event ->
                participantImageFactory.createH2HParticipantImage(
                    event.awayParticipant.image,
                    model.eventParticipants,
                    event.awayParticipant.countryId,
                    model.sportId,
                ).takeUnless { model.hasFourParticipants() }
            },
            homeParticipantIsWinner = event.homeParticipant.isWinner,
            awayParticipantIsWinner = event.awayParticipant.isWinner,
        ),
        rightContent = createRightContent(event, model.sportId),
        isHighlighted = event.id == model.eventId,
    )

    // The stage label is empty when the stage id is unknown or the event is Finished, and
    // otherwise it is the sport's short stage name. The result layout depends on the home result
    // and the sport's config.
    private fun createRightContent(event: EventH2H.Group.Event, sportId: Int): MatchRightStackH2HComponentModel {
        // Resolved on each call rather than cached, so one create pass resolves the same sport's
        // config once per event.
        val config = configResolver.invoke(sportId)
        return MatchRightStackH2HComponentModel(
            stage =
            EventStage.getById(event.stageId)
                ?.takeUnless { it == EventStage.Finished }
                ?.run { config.names.eventStageNames.getShortName(this) }
                ?: "",
            result = when {
                // The blank check comes first, so a blank home result gives Empty even when the
                // away result is set or the sport uses single-row results.
                event.homeParticipant.result.isBlank() -> MatchRightStackH2HComponentModel.Result.Empty
                // Single-row sports show only the home participant's result string, and the away
                // result is ignored.
                config.detail.isSingleRowResult -> MatchRightStackH2HComponentModel.Result.SingleRow(
                    result = event.homeParticipant.result,
                )

                else -> MatchRightStackH2HComponentModel.Result.DoubleRow(
                    event.homeParticipant.result,
                    event.awayParticipant.result,
                )
            },
            icon = winLoseIconFactory.getH2HFormShortName(
                resources.strings,
                event.wlIconType,
            ),
        )
    }

    // Returns one item per tab in the same order, so an index into h.tabs also indexes this list.
    // Titles are uppercased, and only the item at actualTab is built with active = true.
    private fun createTabs(h: EventH2H, actualTab: Int) = h.tabs.mapIndexed { index, tabModel ->
        val tabText = tabModel.title.uppercase()
        if (index == actualTab) {
            TabsSecondaryItemComponentModel(
                title = tabText,
                active = true,
            )
        } else {
            TabsSecondaryItemComponentModel(
                title = tabText,
            )
        }
    }

    override fun create(model: Pair<EventH2H, DetailBaseModel>, state: EventH2HComponentsStateManager.State): EventH2HComponentsViewState {
        val (h, baseModel) = model
        // Computed before the empty check so that even the empty view state reports a tab index.
        val actualTab = h.tabs.getActualTab(state.actualTab)
        // Without tabs there is nothing to index, so this exit is needed before the
        // h.tabs[actualTab] lookup below.
        if (h.tabs.isEmpty()) return EventH2HComponentsViewState(actualTab, emptyList())

        val viewModels = mutableListOf<UIComponentModel<*>>()
        val tabs = createTabs(h, actualTab)
        // With only one tab no tab bar or divider is shown, and the content starts with the first
        // group header.
        if (tabs.size > 1) {
            viewModels.add(TabsSecondaryComponentModel(tabs))
            viewModels.add(
                DividersSeparatorComponentModel(
                    type = DividerType.PRIMARY,
                    padding = DividerHorizontalPadding.PADDING_NONE,
                ),
            )
        }

        // Relies on actualTab being a valid index into h.tabs.
        val groups = h.tabs[actualTab].children
        groups.forEach { group ->
            viewModels.add(
                HeadersListMainComponentModel(group.title, null, null),
            )
            viewModels.add(
                DividersSeparatorComponentModel(
                    type = DividerType.PRIMARY,
                    padding = DividerHorizontalPadding.PADDING_NONE,
                ),
            )

            // The key uses the uppercased tab title from createTabs and the group title as it is.
            // For example, tab "Overall" and group "Last matches" give "OVERALL - Last matches".
            val key = "${tabs[actualTab].title} - ${group.title}"
            // Five events per group are shown until the user expands it.
            val numberOfEvents = state.itemsPerGroup[key] ?: 5
            // For example, a group with 8 events and no saved count shows 5 events and then gets a
            // footer, because 8 > 5. Once the state stores 8 or more for this key, all events show
            // and no footer is added.
            val eventsToShow = group.events.take(numberOfEvents)

            // A group with nothing to show gets the event's apology text as a placeholder row
            // instead of match cells.
            if (eventsToShow.isEmpty()) {
                viewModels.add(
                    MatchDataPlaceholderComponentModel(
                        title = h.apology,
                    ),
                )
                viewModels.add(
                    DividersSeparatorComponentModel(
                        type = DividerType.PRIMARY,
                        padding = DividerHorizontalPadding.PADDING_NONE,
                    ),
                )
            } else {
                eventsToShow.forEach { event ->
                    viewModels.add(createMatchContent(event, baseModel))
                    viewModels.add(
                        DividersSeparatorComponentModel(
                            type = DividerType.PRIMARY,
                            padding = DividerHorizontalPadding.PADDING_NONE,
                        ),
                    )
                }

                // The footer's id is the same key, so the event it triggers can raise
                // itemsPerGroup for exactly this group.
                if (group.events.size > numberOfEvents) {
                    viewModels.add(
                        FootersDropdownComponentModel(
                            title = resources.strings.asString(resources.strings.showMoreMatches),
                            id = key,
                        ),
                    )
                    viewModels.add(
                        DividersSeparatorComponentModel(
                            type = DividerType.PRIMARY,
                            padding = DividerHorizontalPadding.PADDING_NONE,
                        ),
                    )
                }
            }
        }

        return EventH2HComponentsViewState(actualTab, viewModels)
    }
}
