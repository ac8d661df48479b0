/*
 * Assembles a draw of rounds, each holding head-to-head events with detail records, from a flat
 * sequence of builder calls, then links events in neighbouring rounds by index. The outer Builder
 * keeps a current round id. Event and detail setters write into lazily created nested builders
 * (Round.Builder, then Event.Builder, then EventInfo.Builder), and storeEventInfo, storeEvent and
 * storeRound close each level in turn. Participants are collected first and turned into shared
 * Participant objects by buildParticipants, which must run before any call that assigns a
 * participant to an event. build closes the last round, picks the default round and event, and
 * only then regroups every round's events into EventPair entries.
 */
package eu.ralravik.multiplatform.repository.model.standings

import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.model.ParticipantsImagesResolver
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * defaultRoundAndEventIndexes holds a round index and a raw event index. The event index is -1
 * when no event is selected, and it counts a child round's events after the parent's own events.
 */
data class DrawModel(
    val rounds: List<Round>,
    val defaultRoundAndEventIndexes: Pair<Int, Int>,
    override val metaData: MetaData
) : HasMetaData, StandingsModel {

    /**
     * HOME_TYPE and AWAY_TYPE are the side codes accepted by setWinnerOverall. IS_PAIR is the only
     * value that marks a round as paired.
     */
    companion object {
        private const val HOME_TYPE = "H"
        private const val AWAY_TYPE = "A"
        private const val IS_PAIR = "Y"
    }

    /**
     * Calls must follow the input order, because every event setter writes into whatever round and
     * event are open at that moment.
     */
    class Builder(participantImagePlaceholder: Image.ImagePlaceholder) {

        private val participantsImagesResolver = ParticipantsImagesResolver(participantImagePlaceholder)

        /**
         * Holds participants only until buildParticipants, which empties it. After that,
         * setIsCurrentParticipant and setParticipantImage silently do nothing.
         */
        private val participantBuildersMap = mutableMapOf<String, Participant.Builder>()
        private val roundBuildersMap = mutableMapOf<String, Round.Builder>()
        /**
         * Selects the round that event setters write to. When it is null, every round and event
         * setter is a no-op.
         */
        private var currentRoundBuilderId: String? = null
        /**
         * Built participants keyed by id. An unknown id, or a lookup made before
         * buildParticipants, assigns null.
         */
        private val participants = mutableMapOf<String, Participant>()
        /**
         * Stored top-level rounds in input order. Child rounds live inside their parent's
         * childRound, not in this list.
         */
        private val rounds = mutableListOf<Round>()
        val metaDataBuilder = MetaData.Builder()

        /**
         * A repeated id replaces the earlier builder, discarding its current flag and image id.
         */
        fun addParticipant(id: String, name: String) {
            participantBuildersMap[id] = Participant.Builder(participantsImagesResolver).apply {
                this.id = id
                this.name = name
            }
        }

        fun setIsCurrentParticipant(id: String) {
            participantBuildersMap[id]?.isCurrentParticipant = true
        }

        fun setParticipantImage(id: String, imageId: String) {
            participantBuildersMap[id]?.imageId = imageId
        }

        /**
         * The resolver's getImage runs here for each participant, so image ids and urls should be
         * registered before this call.
         */
        fun buildParticipants() {
            participantBuildersMap.forEach {
                participants[it.key] = it.value.build()
            }
            participantBuildersMap.clear()
        }

        /**
         * A repeated roundId replaces the earlier builder. Adding a round does not make it
         * current.
         */
        fun addRound(roundId: String, name: String) {
            roundBuildersMap[roundId] = Round.Builder().apply {
                this.id = roundId
                this.title = name
            }
        }

        /**
         * This does not store the previously current round. That round is never added to rounds
         * unless it is selected again and stored.
         */
        fun setCurrentRoundBuilderId(id: String) {
            currentRoundBuilderId = id
        }

        /**
         * Sets the winner of the open detail record; setWinnerOverall sets the winner of the event
         * itself.
         */
        fun setWinner(id: String) {
            getCurrentEventInfoBuilder()?.winnerId = id
        }

        /**
         * Maps a side code to the id of the open event's home or away participant, so that
         * participant must be set first. Other codes or a missing participant leave winnerId
         * unchanged. Example: with home participant p1, type H sets winnerId to p1.
         */
        fun setWinnerOverall(type: String) {
            var id: String? = null
            if (type == HOME_TYPE) {
                id = getCurrentEventBuilder()?.homeParticipant?.id
            } else if (type == AWAY_TYPE) {
                id = getCurrentEventBuilder()?.awayParticipant?.id
            }
            if (id != null) {
                getCurrentEventBuilder()?.winnerId = id
            }
        }

        fun setEventId(id: String) {
            getCurrentEventInfoBuilder()?.id = id
        }

        fun setEventStageId(value: String) {
            getCurrentEventInfoBuilder()?.stageId = value
        }

        /**
         * Feeds the resolver shared by every Participant.Builder; how ids and urls are matched is
         * decided inside ParticipantsImagesResolver.
         */
        fun addParticipantImageId(imageId: String) {
            participantsImagesResolver.setImageParticipantId(imageId)
        }

        fun addParticipantImageUrl(url: String) {
            participantsImagesResolver.setImageUrl(url)
        }

        fun setEventHomeInfo(value: String) {
            getCurrentEventBuilder()?.homeInfo = value
        }

        fun setEventAwayInfo(value: String) {
            getCurrentEventBuilder()?.awayInfo = value
        }

        /**
         * Any value other than IS_PAIR sets isPair to false.
         */
        fun setCurrentRoundIsPair(value: String) {
            roundBuildersMap[currentRoundBuilderId]?.isPair = value == IS_PAIR
        }

        /**
         * A parent id makes storeRound attach this round to its parent instead of appending it,
         * and marks it as a child round.
         */
        fun setCurrentRoundParentId(parentId: String) {
            roundBuildersMap[currentRoundBuilderId]?.parentRoundId = parentId
        }

        fun setEventStartTime(startTime: Int) {
            getCurrentEventInfoBuilder()?.startTime = startTime
        }

        /**
         * Sets the event's own home side. setHomeParticipantInfo sets the home side of the open
         * detail record instead.
         */
        fun setHomeParticipant(id: String) {
            getCurrentEventBuilder()?.homeParticipant = participants[id]
        }

        fun setHomeParticipantInfo(id: String) {
            getCurrentEventInfoBuilder()?.homeParticipant = participants[id]
        }

        fun setAwayParticipant(id: String) {
            getCurrentEventBuilder()?.awayParticipant = participants[id]
        }

        fun setAwayParticipantInfo(id: String) {
            getCurrentEventInfoBuilder()?.awayParticipant = participants[id]
        }

        fun addHomeResult(result: String) {
            getCurrentEventInfoBuilder()?.homeResult = result
        }

        /**
         * Replaces the event's whole result list. addHomeResult sets a single result on the open
         * detail record.
         */
        fun addHomeResultOverall(results: List<String>) {
            getCurrentEventBuilder()?.homeResults = results
        }

        fun addAwayResult(result: String) {
            getCurrentEventInfoBuilder()?.awayResult = result
        }

        fun addAwayResultOverall(results: List<String>) {
            getCurrentEventBuilder()?.awayResults = results
        }

        /**
         * Builds the open event into the current round, storing any pending detail record first.
         * The next event setter then opens a fresh event.
         */
        fun storeEvent() {
            roundBuildersMap[currentRoundBuilderId]?.storeEvent()
        }

        /**
         * If the id, either participant, the start time or either result is missing,
         * EventInfo.Builder.build returns null and the record is dropped.
         */
        fun storeEventInfo() {
            getCurrentEventBuilder()?.storeEventInfo()
        }

        /**
         * Each call opens a new event builder in the current round when none is open.
         */
        private val getCurrentEventBuilder = {
            roundBuildersMap[currentRoundBuilderId]?.getOrCreateEventBuilder()
        }

        /**
         * Opens a detail builder inside the open event on demand, and opens the event too if
         * needed.
         */
        private val getCurrentEventInfoBuilder = {
            getCurrentEventBuilder()?.getOrCreateEventInfoBuilder()
        }


        /**
         * rounds[roundIndex - 1] is read only when hasEventPrevious is true, which callers pass as
         * roundIndex > 0. indexes holds the raw index of the first event and, for a pair, of the
         * second.
         */
        private fun getEventPair(
            eventIndex: Int,
            roundIndex: Int,
            hasEventPrevious: Boolean,
            eventHasNext: Boolean,
            paired: Boolean,
            firstEvent: Event,
            secondEvent: Event?,
            childRoundTitle: String?
        ): EventPair {

            // Example: previous round paired, this entry unpaired, eventIndex 3 gives ((6, 7),
            // null).
            val previousIndexes = if (hasEventPrevious) {
                getPreviousIndexes(eventIndex, rounds[roundIndex - 1].isPair, paired)
            } else Pair(null, null)
            return EventPair(
                firstEvent = firstEvent,
                secondEvent = secondEvent,
                indexes = Pair(eventIndex, secondEvent?.let { eventIndex + 1 }),
                previousIndexes = previousIndexes,
                nextIndex = if (eventHasNext) getNextIndex(eventIndex, paired) else null,
                childTitle = childRoundTitle
            )
        }

        // In a pair round with an even number of events, consecutive events are grouped into one pair.
        private fun getEventPairs(
            roundIndex: Int,
            round: Round,
            childRoundTitle: String? = null,
            roundEventsOffset: Int = 0
        ): List<EventPair> {
            // Raw indexes are shifted by roundEventsOffset, so child-round entries continue
            // numbering after the parent's events. eventHasNext holds only for rounds before the
            // last, and roundIndex -1 gives neither previous nor next links.
            val eventPairs = mutableListOf<EventPair>()
            var storedEvent: Event? = null

            round.events.forEachIndexed { eventIndex, event ->
                if (round.isPair && round.events.size % 2 == 0) {
                    // An even position is held until the odd one arrives, and eventIndex - 1 then
                    // points at the first of the two. For example, four events give pairs starting
                    // at 0 and 2.
                    when (eventIndex % 2) {
                        0 -> storedEvent = event
                        1 -> eventPairs += getEventPair(
                            eventIndex = roundEventsOffset + eventIndex - 1,
                            roundIndex = roundIndex,
                            hasEventPrevious = roundIndex > 0,
                            eventHasNext = roundIndex in 0 until rounds.lastIndex,
                            paired = true,
                            firstEvent = storedEvent!!,
                            secondEvent = event,
                            childRoundTitle = childRoundTitle
                        )
                    }
                } else {
                    // This path is also taken by a pair round with an odd number of events, in
                    // which case paired is false.
                    eventPairs += getEventPair(
                        eventIndex = roundEventsOffset + eventIndex,
                        roundIndex = roundIndex,
                        hasEventPrevious = roundIndex > 0,
                        eventHasNext = roundIndex in 0 until rounds.lastIndex,
                        paired = false,
                        firstEvent = event,
                        secondEvent = null,
                        childRoundTitle = childRoundTitle
                    )
                }
            }

            return eventPairs
        }

        /**
         * Example: a pair starting at raw index 2 feeds slot 1 of the next round, while a single
         * event at index 2 feeds slot 2.
         */
        private fun getNextIndex(
            eventIndex: Int,
            isRoundPair: Boolean
        ): Int = when (isRoundPair) {
            true -> eventIndex / 2
            false -> eventIndex
        }

        /**
         * isRoundPair describes the previous round and isPair the current entry. The first element
         * points back from this entry's first event, and the second exists only for a pair. Each
         * element spans two previous events when the previous round is paired.
         */
        private fun getPreviousIndexes(
            eventIndex: Int,
            isRoundPair: Boolean,
            isPair: Boolean,
        ): Pair<Pair<Int?, Int?>?, Pair<Int?, Int?>?> {
            // Example: eventIndex 2 with both flags true gives first 4 and second 6, so the result
            // is ((4, 5), (6, 7)).
            val firstPreviousIndex = if (isRoundPair) eventIndex * 2 else eventIndex
            val secondPreviousIndex = (eventIndex + 1).let { if (isRoundPair) it * 2 else it }

            val previousIndex = Pair(
                firstPreviousIndex,
                if (isRoundPair) firstPreviousIndex + 1 else null
            )
            val nextIndex = if (isPair) {
                Pair(
                    secondPreviousIndex,
                    if (isRoundPair) secondPreviousIndex + 1 else null
                )
            } else null
            return Pair(previousIndex, nextIndex)
        }

        /**
         * With isFromCurrent, finds the first round that holds an event whose participants are
         * both current, checking its own events before its child round. Otherwise picks the last
         * round with events. If nothing matches, the round index falls back to 0 and the event
         * index stays -1.
         */
        private fun getRoundAndEventIndexes(isFromCurrent: Boolean): Pair<Int, Int> {
            var roundIndex = -1
            var eventIndex = -1
            if (isFromCurrent) {
                for ((index, round) in rounds.withIndex()) {
                    eventIndex = round.events.indexOfFirst { it.isCurrentEvent }
                    if (eventIndex == -1) {
                        // A match in the child round yields its position within the child's own
                        // events list, shifted by the offset used for child pairs.
                        eventIndex = round.childRound?.events?.indexOfFirst { it.isCurrentEvent }
                            ?.takeIf { it != -1 }?.plus(round.events.size) ?: -1
                    }
                    // Example: a round with 3 own events whose child round has the current event
                    // at position 1 yields event index 4.
                    if (eventIndex != -1) {
                        roundIndex = index
                        break
                    }
                }
            } else {
                // Scans backwards from the last round, and leaves the event index at -1 so that no
                // event is preselected.
                val reversedRounds = rounds.indices.reversed()
                for (index in reversedRounds) {
                    if (rounds[index].events.isNotEmpty()) {
                        roundIndex = index
                        eventIndex = -1
                        break
                    }
                }
            }
            return Pair(if (roundIndex != -1) roundIndex else 0, eventIndex)
        }

        /**
         * The loop reads the original rounds throughout, because getEventPairs uses them for
         * previous-round flags and the last index. The drafts are swapped in only at the end.
         */
        private fun saveEventPairs() {
            val draftRounds = mutableListOf<Round>()
            rounds.forEachIndexed { roundIndex, round ->
                val eventPairs = getEventPairs(roundIndex, round)
                // Child rounds get roundIndex -1, so their entries have no previous or next links.
                // They carry their round's title as childTitle, with indexes following the
                // parent's events.
                val childRound = round.childRound?.let { childRound ->
                    val childEventPairs = getEventPairs(-1, childRound, childRound.title, round.events.size)
                    childRound.copy(
                        events = listOf(),
                        eventPairs = childEventPairs
                    )
                }

                // The copies drop the raw events, so afterwards the events are reachable only
                // through eventPairs.
                draftRounds += round.copy(
                    events = listOf(),
                    childRound = childRound,
                    eventPairs = eventPairs
                )
            }

            rounds.clear()
            rounds += draftRounds
        }

        fun build(isFromCurrent: Boolean = true): DrawModel {
            // Closes the last open round together with its pending event and detail record.
            storeRound()
            // Computed before saveEventPairs, because that step empties the events lists this
            // search reads.
            val indexes = getRoundAndEventIndexes(isFromCurrent)
            saveEventPairs()
            return DrawModel(
                rounds = rounds,
                defaultRoundAndEventIndexes = indexes,
                metaData = metaDataBuilder.build()
            )
        }

        // A round with a parent is attached to that parent as its child round.
        fun storeRound() {
            // When no round is current, this only clears the current id. The stored round's
            // builder stays in roundBuildersMap.
            currentRoundBuilderId?.let { id ->
                val roundParentId = roundBuildersMap[id]?.parentRoundId
                roundBuildersMap[id]?.let { builder ->
                    val round = builder.build()

                    if (roundParentId != null) {
                        // The parent must already be stored in rounds; otherwise indexOfFirst
                        // returns -1 and rounds[-1] throws. A later child of the same parent
                        // replaces the earlier one.
                        val roundIndex = rounds.indexOfFirst { it.id == roundParentId }
                        val parentRound = rounds[roundIndex]
                        rounds.removeAt(roundIndex)
                        // The parent is replaced in place so it keeps its position among the
                        // rounds.
                        rounds.add(roundIndex, parentRound.copy(childRound = round))
                    } else {
                        rounds.add(builder.build())
                    }
                }
            }
            // Once this is reset, event setters do nothing until another round is selected.
            currentRoundBuilderId = null
        }
    }

    data class Round(
        val id: String,
        val title: String,
        val events: List<Event>,
        val isPair: Boolean,
        val childRound: Round?,
        val isChildRound: Boolean,
        val eventPairs: List<EventPair>
    ) {
        class Builder {
            var id: String? = null
            var title: String = ""
            private val events = mutableListOf<Event>()
            private var eventBuilder: Event.Builder? = null
            var isPair: Boolean = false
            var parentRoundId: String? = null

            /**
             * Stores any open event first, and id must be set. childRound and eventPairs start
             * empty and are filled by the outer Builder. isChildRound is true exactly when a
             * parent id was set.
             */
            fun build(): Round = run {
                storeEvent()
                Round(
                    id!!,
                    title,
                    events,
                    isPair,
                    null,
                    parentRoundId != null,
                    listOf(),
                )
            }

            fun storeEvent() {
                eventBuilder?.let {
                    events.add(it.build())
                }
                eventBuilder = null
            }

            /**
             * Repeated setters fill the same event until storeEvent clears it.
             */
            fun getOrCreateEventBuilder(): Event.Builder =
                when (val builder = eventBuilder) {
                    null -> Event.Builder().also { eventBuilder = it }
                    else -> builder
                }
        }
    }

    data class Event(
        val homeParticipant: Participant,
        val awayParticipant: Participant,
        val winnerId: String?,
        val homeResults: List<String>,
        val awayResults: List<String>,
        val eventInfoList: List<EventInfo>,
        val homeInfo: String?,
        val awayInfo: String?,
        val isCurrentEvent: Boolean
    ) {

        class Builder {
            var homeParticipant: Participant? = null
            var awayParticipant: Participant? = null
            var homeInfo: String? = null
            var awayInfo: String? = null
            var winnerId: String? = null
            var homeResults: List<String> = listOf()
            var awayResults: List<String> = listOf()
            private val eventInfoList = mutableListOf<EventInfo>()
            private var eventInfoBuilder: EventInfo.Builder? = null

            /**
             * Both participants must be set. isCurrentEvent is true only when both are flagged
             * current, so one current side alone gives false.
             */
            fun build(): Event = run {
                storeEventInfo()
                Event(
                    homeParticipant = homeParticipant!!,
                    awayParticipant = awayParticipant!!,
                    homeInfo = homeInfo,
                    awayInfo = awayInfo,
                    winnerId = winnerId,
                    homeResults = homeResults,
                    awayResults = awayResults,
                    eventInfoList = eventInfoList,
                    isCurrentEvent = homeParticipant?.isCurrentParticipant == true
                            && awayParticipant?.isCurrentParticipant == true,
                )
            }

            fun storeEventInfo() {
                eventInfoBuilder?.let {
                    it.build()?.let { it1 -> eventInfoList.add(it1) }
                }
                eventInfoBuilder = null
            }

            fun getOrCreateEventInfoBuilder(): EventInfo.Builder =
                when (val builder = eventInfoBuilder) {
                    null -> EventInfo.Builder().also { eventInfoBuilder = it }
                    else -> builder
                }
        }
    }

    data class EventInfo(
        val id: String,
        val stageId: String?,
        val homeParticipant: Participant,
        val awayParticipant: Participant,
        val startTime: Int,
        val homeResult: String,
        val awayResult: String,
        val winnerId: String?
    ) {
        class Builder {
            var id: String? = null
            var stageId: String? = null
            var homeParticipant: Participant? = null
            var awayParticipant: Participant? = null
            var startTime: Int? = null
            var homeResult: String? = null
            var awayResult: String? = null
            var winnerId: String? = null

            /**
             * stageId and winnerId may stay null; every other field is required for a record to be
             * produced.
             */
            fun build(): EventInfo? = if (
                id != null
                && homeParticipant != null
                && awayParticipant != null
                && startTime != null
                && homeResult != null
                && awayResult != null
            ) {
                EventInfo(
                    id = id!!,
                    stageId = stageId,
                    homeParticipant = homeParticipant!!,
                    awayParticipant = awayParticipant!!,
                    startTime = startTime!!,
                    homeResult = homeResult!!,
                    awayResult = awayResult!!,
                    winnerId = winnerId,
                )
            } else {
                null
            }
        }
    }

    data class Participant(
        val id: String,
        val name: String,
        val image: Image,
        val isCurrentParticipant: Boolean
    ) {

        class Builder(private val participantsImagesResolver: ParticipantsImagesResolver) {
            var id: String = ""
            var name: String = ""
            var isCurrentParticipant: Boolean = false
            var imageId: String = ""

            /**
             * The image is looked up from imageId through the resolver only when build runs.
             */
            fun build(): Participant = Participant(
                id = id,
                name = name,
                image = participantsImagesResolver.getImage(imageId),
                isCurrentParticipant = isCurrentParticipant,
            )
        }
    }

    /**
     * secondEvent is null for single entries, and childTitle is set only for entries built from a
     * child round. previousIndexes and nextIndex follow getPreviousIndexes and getNextIndex.
     */
    data class EventPair(
        val firstEvent: Event? = null,
        val secondEvent: Event? = null,
        val indexes: Pair<Int?, Int?>,
        val previousIndexes: Pair<Pair<Int?, Int?>?, Pair<Int?, Int?>?>,
        val nextIndex: Int?,
        val childTitle: String? = null
    )
}
