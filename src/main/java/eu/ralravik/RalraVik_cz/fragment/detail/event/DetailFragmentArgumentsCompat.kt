/*
 * Reads the event detail screen's arguments from a SavedStateHandle and serves them by key through
 * SaveStateWrapper. Event, participant, stage and sport values come from a Bundle nested two
 * levels deep, and each is parsed once on first read. The participant and stage ids are both cut
 * from one string. The current tab is the only writable value: it is kept in saved state as the
 * older EventEntity.DetailTabs enum and translated through the companion's maps.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

class DetailFragmentArgumentsCompat(private val saveState: SavedStateHandle): SaveStateWrapper {

    /**
     * Null when the argument is missing or is not exactly 16 characters long; for a 16-character
     * value such as AAAAAAAABBBBBBBB the stage id is the last 8, BBBBBBBB.
     */
    val stageId: String? by lazy(LazyThreadSafetyMode.NONE) {
        getAdapterArgument(ARG_EVENT_PARTICIPANT_ID).extractStageId()
    }

    /**
     * Takes the first 8 characters, so AAAAAAAABBBBBBBB gives AAAAAAAA, and a value of 8 or fewer
     * characters is returned whole; only a missing argument throws.
     */
    val eventParticipantId by lazy(LazyThreadSafetyMode.NONE) {

        getAdapterArgument(ARG_EVENT_PARTICIPANT_ID)?.extractEventParticipantId() ?: throw java.lang.IllegalArgumentException("Can't parse eventParticipantId from saveState")
    }

    val eventId by lazy(LazyThreadSafetyMode.NONE) {
        getAdapterArgument(ARG_EVENT_ID) ?: throw IllegalArgumentException("Can't parse eventId from saveState")
    }

    /**
     * Throws only when the adapter bundle itself is missing; an absent ARG_SPORT_ID entry yields
     * Bundle.getInt's default of 0.
     */
    val sportId by lazy(LazyThreadSafetyMode.NONE) {
        (getAdapterArguments() ?: throw java.lang.IllegalArgumentException("Can't parse sportId from saveState")).getInt("ARG_SPORT_ID")
    }

    private fun String?.extractStageId() = if (this != null && length == ARG_EVENT_PARTICIPANT_WITH_STAGE_LETTERS) takeLast(ARG_EVENT_STAGE_LETTERS) else null

    /**
     * Null when the outer saved-state Bundle or its inner ADAPTER_ARGUMENTS Bundle is absent.
     */
    private fun getAdapterArguments() = (saveState.get<Bundle>("ARG_ADAPTER_ARGUMENTS"))?.getBundle("ADAPTER_ARGUMENTS")


    private fun String?.extractEventParticipantId() = this?.take(ARG_EVENT_PARTICIPANT_LETTERS)

    private fun getAdapterArgument(arg: String) = getAdapterArguments()?.getString(arg)

    /**
     * The cast is unchecked, so a wrong T fails at the caller; a missing stage id throws
     * RuntimeException, while the other values throw their lazy IllegalArgumentException.
     */
    override fun <T> get(key: String): T {
        @Suppress("UNCHECKED_CAST")
        return when(key) {
            ARG_EVENT_ID -> eventId
            ARG_EVENT_PARTICIPANT_ID -> eventParticipantId
            ARG_STAGE_ID -> stageId ?: throw RuntimeException("$key must be set!!!")
            ARG_SPORT_ID -> sportId
            ARG_ACTUAL_TAB -> actualTab
            else -> throw RuntimeException("$key not found")
        } as T
    }

    /**
     * Only IllegalArgumentException from the lazy values becomes null, so a missing stage id is
     * returned as null directly and an unknown key still throws RuntimeException.
     */
    override fun <T> getOrNull(key: String): T? {
        return try {
            @Suppress("UNCHECKED_CAST")
            when(key) {
            ARG_EVENT_ID -> eventId
            ARG_EVENT_PARTICIPANT_ID -> eventParticipantId
            ARG_STAGE_ID -> stageId
            ARG_SPORT_ID -> sportId
            ARG_ACTUAL_TAB -> actualTab
            else -> throw RuntimeException("$key not found")
        } as T?

        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun <T> set(key: String, value: T) {
        when(key) {
            ARG_ACTUAL_TAB -> actualTab = (value as DetailTabType)
            else -> throw RuntimeException("$key not found")
        }
    }


    /**
     * A missing or non-DetailTabs saved value reads as SUMMARY, and a DetailTabType with no old
     * counterpart is saved as SUMMARY.
     */
    var actualTab: DetailTabType
        get() {
            val value = saveState.get<Any>("ARG_START_ON_TAB")
            return convertToNewDetailTab(value as? EventEntity.DetailTabs)
        }
        set(value) {
            val old = convertToOldDetailTab(value)
            saveState.set("ARG_START_ON_TAB", old)
        }


    companion object {

        // The adapter argument ARG_EVENT_PARTICIPANT_ID holds the participant id followed by the stage id
        private const val ARG_EVENT_PARTICIPANT_ID = "ARG_EVENT_PARTICIPANT_ID"
        private const val ARG_EVENT_ID = "ARG_EVENT_ID"
        private const val ARG_STAGE_ID = "ARG_STAGE_ID"
        private const val ARG_SPORT_ID = "ARG_SPORT_ID"


        private const val ARG_EVENT_PARTICIPANT_WITH_STAGE_LETTERS = 16
        private const val ARG_EVENT_PARTICIPANT_LETTERS = 8
        private const val ARG_EVENT_STAGE_LETTERS = 8
        private const val ARG_ACTUAL_TAB = "ARG_ACTUAL_TAB"

        private val oldToNew: Map<EventEntity.DetailTabs, DetailTabType> = mapOf(
            EventEntity.DetailTabs.SUMMARY to DetailTabType.SUMMARY,
            EventEntity.DetailTabs.STATISTICS to DetailTabType.STATISTICS,
            EventEntity.DetailTabs.STATISTICS_NEW to DetailTabType.STATISTICS_NEW,
            EventEntity.DetailTabs.PLAYER_STATISTICS to DetailTabType.PLAYER_STATISTICS,
            EventEntity.DetailTabs.PLAYER_STATISTICS_NEW to DetailTabType.PLAYER_STATISTICS_NEW,
            EventEntity.DetailTabs.LINEUPS to DetailTabType.LINEUPS,
            EventEntity.DetailTabs.LIVE_COMMENTS to DetailTabType.LIVE_COMMENTS,
            EventEntity.DetailTabs.LIVE_COMMENTS_NEW to DetailTabType.LIVE_COMMENTS_NEW,
            EventEntity.DetailTabs.MATCH_HISTORY to DetailTabType.MATCH_HISTORY,
            EventEntity.DetailTabs.MATCH_HISTORY_NEW to DetailTabType.MATCH_HISTORY_NEW,
            EventEntity.DetailTabs.HIGHLIGHTS to DetailTabType.HIGHLIGHTS,
            EventEntity.DetailTabs.ODDS to DetailTabType.ODDS,
            EventEntity.DetailTabs.HEAD2HEAD to DetailTabType.HEAD2HEAD,
            EventEntity.DetailTabs.STANDING to DetailTabType.STANDING,
            EventEntity.DetailTabs.DRAW to DetailTabType.DRAW,
            EventEntity.DetailTabs.FOW to DetailTabType.FOW,
            EventEntity.DetailTabs.BALL_BY_BALL to DetailTabType.BALL_BY_BALL,
            EventEntity.DetailTabs.NEWS to DetailTabType.NEWS,
            EventEntity.DetailTabs.REPORT to DetailTabType.REPORT
        )

        /**
         * Every DetailTabType appears once in oldToNew, so the inverse keeps all 19 pairs and a
         * mapped tab reads back unchanged after set.
         */
        private val newToOld = oldToNew.map { (old, new) -> new to old }.toMap()



        private fun convertToOldDetailTab(type: DetailTabType): EventEntity.DetailTabs =
            newToOld[type] ?: EventEntity.DetailTabs.SUMMARY

        fun convertToNewDetailTab(tabs: EventEntity.DetailTabs?) = oldToNew[tabs] ?: DetailTabType.SUMMARY
    }
}
