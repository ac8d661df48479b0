/*
 * Assembles a head-to-head result as tabs, each holding titled groups of events, through nested
 * builders fed one item at a time. Each level keeps one pending child builder: a getOrCreate
 * method returns it, creating it on first use, and a store method builds it into the finished list
 * and clears it. Callers fill an event, then store it before starting the next, and likewise for
 * tabs. Each build flushes the last pending child, so an unstored final item is still kept.
 */
package eu.ralravik.multiplatform.repository.model

data class EventH2H(
    val tabs: List<TabModel<Group>>,
    val apology: String,
    override val metaData: MetaData,
) : HasMetaData {
    class Builder {
        val metaDataBuilder = MetaData.Builder()
        private val tabs = mutableListOf<TabModel<Group>>()
        private var tabModelBuilder: TabModel.Builder<Group, Group.Builder>? = null
        var apology: String = ""

        fun build(): EventH2H {
            storeTab()
            return EventH2H(tabs = tabs, apology = apology, metaDataBuilder.build())
        }

        /**
         * Does nothing when no tab is pending; clearing the field makes the next
         * getOrCreateTabBuilder start a new tab instead of extending the stored one.
         */
        fun storeTab() {
            tabModelBuilder?.let {
                tabs.add(it.build())
            }
            tabModelBuilder = null
        }

        fun getOrCreateTabBuilder(): TabModel.Builder<Group, Group.Builder> {
            if (tabModelBuilder == null) {
                tabModelBuilder = TabModel.Builder { Group.Builder() }
            }
            return tabModelBuilder as TabModel.Builder<Group, Group.Builder>
        }
    }

    data class Group(val title: String, val events: List<Event>) {
        data class Event(
            val id: String,
            val stageId: Int,
            val startTime: Int,
            val homeParticipant: Participant,
            val awayParticipant: Participant,
            val wlIconType: String?,
        ) {
            data class Participant(val name: String, val image: String, val result: String, val isWinner: Boolean, val countryId: Int)

            class Builder() {
                var id: String? = null
                var stageId: Int? = null
                var startTime: Int? = null
                var homeName: String? = null
                var homeResult: String? = null
                var homeIsWinner: Boolean = false
                var homeCountryId: Int = 0
                var awayName: String? = null
                var awayResult: String? = null
                var awayIsWinner: Boolean = false
                var awayCountryId: Int = 0
                var incidentResult: String? = null
                var wlIconType: String? = null
                var homeImage: String = ""
                var awayImage: String = ""

                /**
                 * Throws NullPointerException when id, stageId, startTime, homeName or awayName is
                 * unset. A non-null incidentResult replaces both sides' results, e.g. "X" gives
                 * home and away result "X", and then homeResult and awayResult are never read, so
                 * they may stay null.
                 */
                fun build(): Event {
                    return Event(
                        id!!,
                        stageId!!,
                        startTime!!,
                        Participant(
                            homeName!!, homeImage, incidentResult ?: homeResult!!, homeIsWinner, homeCountryId
                        ),
                        Participant(
                            awayName!!, awayImage, incidentResult ?: awayResult!!, awayIsWinner, awayCountryId
                        ),
                        wlIconType
                    )
                }
            }
        }

        class Builder : TabModel.IBuilder<Group> {
            val events: MutableList<Event> = mutableListOf()
            var title: String = ""
            private var eventBuilder: Event.Builder? = null

            /**
             * Follows the same flush-and-clear order as storeTab, so the fields of one event never
             * carry over into the next.
             */
            fun storeEvent() {
                this.eventBuilder?.let {
                    events.add(it.build())
                }
                eventBuilder = null
            }

            fun getOrCreateEventBuilder(): Event.Builder {
                if (eventBuilder == null) {
                    eventBuilder = Event.Builder()
                }
                return eventBuilder as Event.Builder
            }

            override fun build(): Group {
                storeEvent() // store the pending event before building
                return Group(
                    title, events
                )
            }
        }
    }
}
