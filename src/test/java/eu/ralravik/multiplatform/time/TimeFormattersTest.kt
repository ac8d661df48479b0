/*
 * Checks PublishedTextFormatter, which turns an epoch-seconds string into relative text measured
 * against a fixed UTC clock, and also checks VideoDurationFormatterImpl. Strings come from a
 * reflection proxy whose ids are positions in `texts`. Koin holds the Resources object for the
 * duration of each test.
 */
package eu.ralravik.multiplatform.time

import eu.ralravik.multiplatform.resources.Color
import eu.ralravik.multiplatform.resources.Drawable
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.Strings
import kotlinx.datetime.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import java.lang.reflect.Proxy

class TimeFormattersTest {

    /** Each string id is the getter's name; asString gives the texts below. */
    private val texts = mapOf(
        "getPublishedNow" to "now",
        "getTextPublishedAgo" to "%s ago",
        "getMinutesPublishedTime" to "%s min",
        "getHoursPublishedTime" to "%s h",
        "getYesterdayPublishedTime" to "yesterday",
    )
    /**
     * The order here fixes the ids: a getter's id is its key's index, so getPublishedNow is 0.
     */
    private val ids = texts.keys.toList()

    /**
     * Every getter answers with its name's index in `ids`, and asString maps that index back to
     * the text. A getter missing from `texts` gets -1, and asString on -1 throws
     * IndexOutOfBoundsException.
     */
    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Strings::class.java)) { _, method, args ->
        when (method.name) {
            "asString" -> texts.getValue(ids[args[0] as Int])
            else -> ids.indexOf(method.name)
        }
    } as Strings

    /**
     * drawable and color throw, so any formatter that reaches for them fails the test.
     */
    private val resources = object : Resources {
        override val strings = this@TimeFormattersTest.strings
        override val drawable: Drawable get() = throw AssertionError("not used")
        override val color: Color get() = throw AssertionError("not used")
    }

    /** Monday 14 December 2026, 12:00:00 UTC. */
    private val now = 1797249600

    /**
     * UTC time, local time and the zone all agree on `now` in UTC, so day boundaries fall on UTC
     * midnight.
     */
    private val clock = object : CurrentTime {
        override val currentTimeUTCMillis = now * 1000L
        override val currentTimeLocalMillis = now * 1000L
        override val timeZoneProvider = object : TimeZoneProvider {
            override fun getCurrentTimeZone() = TimeZone.UTC
            override fun loadCurrentSystemTimeZone() {}
        }
    }

    private val formatter = PublishedTextFormatter(TimeBeforeFormatterImpl(), clock)

    @Before
    fun startResources() {
        // startKoin throws if a context is already running, hence the stopKoin after each test.
        startKoin { modules(module { single<Resources> { resources } }) }
    }

    @After
    fun stopResources() {
        stopKoin()
    }

    @Test
    fun publishInfoJoinsTheTimeBeforeTextAndThePublisher() {
        // 300 seconds before `now` gives "5 min", which is placed into "%s ago" and then followed
        // by ", " and the publisher.
        assertEquals("5 min ago, Reuters", formatter.getPublishInfo("Reuters", "${now - 5 * 60}"))
    }

    @Test
    fun publishedTimeIsTextUpToAWeekdayAndADateBeyond() {
        assertEquals("now", formatter.getPublishedTimeText("${now - 30}"))
        // 3 h 59 s reads as "3 h" because whole hours are counted and the rest is dropped.
        assertEquals("3 h ago", formatter.getPublishedTimeText("${now - 3 * 3600 - 59}"))
        // 13 December 10:00: more than a day ago, but after the previous midnight.
        assertEquals("yesterday", formatter.getPublishedTimeText("1797156000"))
        // 10 December 08:00.
        assertEquals("10.12.2026", formatter.getPublishedTimeText("1796889600"))
    }

    @Test
    fun futureOrUnreadableTimestampGivesNoText() {
        // A time ten seconds ahead gives an empty string, and so does text that is not a number.
        assertEquals("", formatter.getPublishedTimeText("${now + 10}"))
        assertEquals("", formatter.getPublishedTimeText("yesterday"))
        // With no time text, only the publisher remains, without the ", " separator.
        assertEquals("Reuters", formatter.getPublishInfo("Reuters", ""))
    }

    @Test
    fun videoDurationDropsZeroHoursOnly() {
        val durations = VideoDurationFormatterImpl()
        // 3725 s is 1 h 2 min 5 s. With zero hours, 9 s shows only minutes and seconds.
        assertEquals("01:02:05", durations.getVideoDuration(3725))
        assertEquals("00:09", durations.getVideoDuration(9))
    }
}
