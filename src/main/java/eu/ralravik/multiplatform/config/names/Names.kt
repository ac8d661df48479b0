/*
 * Gathers display names for a configuration from integer string resource ids, which are turned
 * into text through Strings. The top-level name and menuName stay as raw ids. Event stage names
 * are turned into text on each lookup, while standing tab names are turned into text once, when
 * their builder builds. Each nested Builder collects ids in mutable fields, and
 * Names.Builder.build calls both nested builders, so every required id must be set before it runs.
 */
package eu.ralravik.multiplatform.config.names

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.resources.Strings

public data class Names(
    public val name: Int,
    public val menuName: Int,
    public val eventStageNames: EventStageNames,
    public val standingTabNames: StandingTabNames,
) {
    public data class EventStageNames(
        public val strings: Strings,
        private val names: MutableMap<EventStage, Int>,
        private val shortNames: MutableMap<EventStage, Int>,
    ) {
        /**
         * Returns null for a null stage or for a stage with no registered id. For stages that
         * isAfterStageType accepts, the resolved text is passed through getAfterStageString
         * instead of being returned as it is.
         */
        public fun getName(stage: EventStage?): String? {
            if (stage == null) {
                return null
            }
            return names[stage]?.let { name ->

                val nameString = strings.asString(name)
                if (EventStage.isAfterStageType(stage)) {
                    stage.getAfterStageString(nameString)
                } else {
                    nameString
                }
            }
        }

        /**
         * Unlike getName, this takes a non-null stage and applies no after-stage formatting.
         */
        public fun getShortName(eventStage: EventStage): String? =
            shortNames[eventStage]?.let { strings.asString(it) }

        public class Builder(
            public val strings: Strings,
        ) {
            /**
             * Both maps go to EventStageNames by reference, so entries added after build still
             * appear in the built object.
             */
            public val names: MutableMap<EventStage, Int> = mutableMapOf()
            public val shortNames: MutableMap<EventStage, Int>  = mutableMapOf()

            public fun build(): EventStageNames {
                return EventStageNames(strings, names, shortNames)
            }
        }
    }

    public data class StandingTabNames(
        public val draw: String,
        public val live: String,
        public val overall: String,
        public val home: String,
        public val away: String,
        public val form: String,
        public val topScorers: String,
    ) {
        public class Builder(
            public val strings: Strings,
            public var draw: Int? = null,
            public var live: Int? = null,
            public var overall: Int? = null,
            public var home: Int? = null,
            public var away: Int? = null,
            public var form: Int? = null,
            public var topScorers: Int? = null,
        ) {
            /**
             * Each id is forced with !!, so any unset tab id throws NullPointerException here.
             */
            public fun build(): StandingTabNames {
                return StandingTabNames(
                    draw = strings.asString(draw!!),
                    live = strings.asString(live!!),
                    overall = strings.asString(overall!!),
                    home = strings.asString(home!!),
                    away = strings.asString(away!!),
                    form = strings.asString(form!!),
                    topScorers = strings.asString(topScorers!!),
                )
            }
        }
    }

    public class Builder(
        public val strings: Strings,
        public var name: Int? = null,
        public var menuName: Int? = null,
        public var eventStageNamesBuilder: EventStageNames.Builder = EventStageNames.Builder(strings),
        public var standingTabNamesBuilder: StandingTabNames.Builder = StandingTabNames.Builder(strings)
    ) {
        /**
         * name and menuName are forced non-null but kept as ids, not resolved to text like the tab
         * names.
         */
        public fun build(): Names {
            return Names(
                name = name!!,
                menuName = menuName!!,
                eventStageNames = eventStageNamesBuilder.build(),
                standingTabNames = standingTabNamesBuilder.build(),
            )
        }

    }
}
