/*
 * Holds everything needed to show one push notification as an immutable value, plus the string
 * constants and numeric setting ids the handlers compare against. NotificationConfigFactory.create
 * fills it from the raw message map and NotificationProcessor passes it to the handlers. Missing
 * text arrives as empty strings and missing images as ImageConfig.EMPTY.
 */
package eu.ralravik.notification.handler

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.notification.image.ImageConfig

/**
 * stageType is the only nullable field. The logo, icon and picture configs can each be
 * ImageConfig.EMPTY independently.
 */
data class NotificationConfig(
    val type: String,
    val channels: List<String>,
    val settings: List<String>,
    val sportId: Int,
    val eventId: String,
    val isDuel: Boolean,
    val stageId: String,
    val stageType: EventStageType?,
    val message: String,
    val messageTTS: String,
    val title: String,
    val body: String,
    val logoConfig: ImageConfig,
    val imageConfigIcon: ImageConfig,
    val imageConfigPicture: ImageConfig,
    val incidentId: String,
    val timestampMs: Long,
    val sign: String,
    val url: String,
    val useBigPictureLayout: Boolean,
    val hash: String,
) {

    /**
     * The constant names differ from their wire values (USER_DATA is "LSID"), so compare type
     * against the value, never the name.
     */
    object Type {
        const val USER_DATA = "LSID"
        const val EVENT_DUEL = "EVENT_CHANGE"
        const val EVENT_NODUEL = "OPEN_RACE_STAGE"
        const val EVENT_REPORT = "NEWS_ARTICLE"
        const val INFO = "INFO"
    }

    object Channel {
        const val DEBUG = "DEBUG"
        const val TOO_MUCH = "CHANNELS_TOO_MUCH"
    }

    object Setting {
        const val DEBUG = "DEBUG"

        /**
         * Ids are not in declaration order and have gaps (Reminder3h is 2 while Reminder1h is 32),
         * so look entries up by id rather than by ordinal.
         */
        enum class Type(val id: Int) {
            StartTime(1),
            Reminder3h(2),
            Reminder1h(32),
            Reminder30m(33),
            Reminder15m(34),
            Reminder05m(35),
            Finished(3),
            Score(4),
            ScoreIncident(41),
            EventStageStart(51),
            EventStageEnd(5),
            Lineups(7),
            RedCard(30),
            Wicket(40),
            Highlight(50),
            RaceStart(60),
            RaceStageStart(61),
            RaceStageEnd(62),
            RaceEnd(63),
            Report(111),
        }
    }
}
