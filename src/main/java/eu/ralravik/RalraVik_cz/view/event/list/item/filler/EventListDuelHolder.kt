package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.EventViewFiller
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder
import eu.ralravik.core.ui.MPView.MPViewJavaCompat
import eu.ralravik.core.ui.eventList.DuelEventHighlighterHolder
import eu.ralravik.multiplatform.ui.eventList.DuelEventScoreViewHolder
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceHolder
import eu.ralravik.multiplatform.ui.widgetFiller.StageTimeViewHolder

/**
 * Looks up the views of a duel row in the event list once. The row layouts differ (default, sets,
 * legs, one result, cricket); a view a layout lacks stays null and its filler skips it. Names,
 * current results and the stage come from the inherited EventViewHolder fields.
 */
class EventListDuelHolder(val root: View) : EventViewFiller.EventViewHolder() {
    val mgIconOrDateHolder = MgIconOrDateHolder(root)
    val participantImageHome: ImageLoaderView? = root.findViewById(R.id.participant_logo_home)
    val participantImageAway: ImageLoaderView? = root.findViewById(R.id.participant_logo_away)
    val indicatorsHolder = EventListIndicatorsHolder(root)
    val winLoseIconHolder = WinLoseIconHolder(root)
    val serviceHolder: ServiceHolder
    val stageTimeViewHolder: StageTimeViewHolder
    val scoreViewHolder: DuelEventScoreViewHolder
    val highlighterHolder: DuelEventHighlighterHolder

    val oddsContainer: View? = root.findViewById(R.id.event_list_odds)
    val odd1: TextView? = root.findViewById(R.id.event_odd1)
    val oddX: TextView? = root.findViewById(R.id.event_oddX)
    val odd2: TextView? = root.findViewById(R.id.event_odd2)

    init {
        homeName = root.findViewById(R.id.home)
        awayName = root.findViewById(R.id.away)
        homeResultCurrent = root.findViewById(R.id.event_list_result_home)
        awayResultCurrent = root.findViewById(R.id.event_list_result_away)
        resultRoot = root.findViewById(R.id.event_list_result)
        startTime = root.findViewById(R.id.event_list_result_start_time)
        homeService = root.findViewById(R.id.event_list_service_home)
        awayService = root.findViewById(R.id.event_list_service_away)
        periodicEventStageHolder = PeriodicEventStageHolder(
            MPViewJavaCompat.toMPTextView(root.findViewById(R.id.event_list_part_stage))
        )

        // The service root is hidden as a whole when neither side serves (ServiceEventListFiller).
        serviceHolder = ServiceHolder(
            MPViewJavaCompat.toNullableMPImageView(homeService),
            MPViewJavaCompat.toNullableMPImageView(awayService),
            MPViewJavaCompat.toNullableMPView(root.findViewById(R.id.event_list_service))
        )
        stageTimeViewHolder = StageTimeViewHolder(MPViewJavaCompat.toNullableMPTextView(startTime))
        // Summary (sets, legs) first, then the current game part, home before away in each pair.
        scoreViewHolder = DuelEventScoreViewHolder(
            MPViewJavaCompat.toNullableMPTextView(root.findViewById(R.id.event_list_result_summary_home)),
            MPViewJavaCompat.toNullableMPTextView(root.findViewById(R.id.event_list_result_summary_away)),
            MPViewJavaCompat.toNullableMPTextView(root.findViewById(R.id.event_list_result_game_part_home)),
            MPViewJavaCompat.toNullableMPTextView(root.findViewById(R.id.event_list_result_game_part_away))
        )
        highlighterHolder = DuelEventHighlighterHolder(
            root, homeName, awayName, homeResultCurrent, awayResultCurrent
        )
    }
}
