/*
 * Checks StageLiveTimeFormatter, which shows a period's name followed by its running minute. Each
 * case builds a StageInfoDataModel whose current stage started a chosen number of seconds before a
 * fixed `now`. The constructor supplies the period lengths, and the minute shown is the earlier
 * periods' length plus the whole minutes elapsed, plus one. Resources come from a proxy that fails
 * on any call, so the formatter must not read them.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.repository.model.BaseSettings
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.League
import eu.ralravik.multiplatform.repository.model.ViewType
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class StageLiveTimeFormatterTest {

    private val now = 1_797_249_600

    private val clock = object : CurrentTime {
        override val currentTimeUTCMillis = now * 1000L
        override val currentTimeLocalMillis = now * 1000L
        override val timeZoneProvider = object : TimeZoneProvider {
            override fun getCurrentTimeZone() = TimeZone.UTC
            override fun loadCurrentSystemTimeZone() {}
        }
    }

    /**
     * Any call on this Resources object fails the test with the method's name.
     */
    private val resources = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Resources::class.java)) { _, method, _ ->
        throw AssertionError("not used: ${method.name}")
    } as Resources

    /**
     * stage and stageType set the stage name and the ids. Only eventStageStartTime varies, through
     * startedSecondsAgo, and sevenRugby sets BaseSettings.isSevenRugby.
     */
    private fun model(stage: EventStage, stageType: EventStageType, startedSecondsAgo: Int, sevenRugby: Boolean = false) =
        StageInfoDataModel(
            base = DetailBaseModel(
                "e", 1,
                League("", "ts", "t", "tt", 0, "", "", null, 0, MultiResolutionImage.Builder().build()),
                BaseSettings(isSevenRugby = sevenRugby), ViewType.UNKNOWN, emptyList(),
            ),
            common = DuelDetailCommonModel.Builder().apply {
                // The match started an hour ago, yet the minutes below follow eventStageStartTime;
                // the first case would otherwise show 61.
                startTime = now - 3600
                // Both type ids get the same value, so the result does not depend on which one the
                // formatter reads.
                mergedEventStageTypeId = stageType.id
                eventStageTypeId = stageType.id
                eventStageId = stage.id
                eventStageStartTime = now - startedSecondsAgo
            }.build(),
            stageName = stage.name,
            resources = resources,
            currentTime = clock,
        )

    /**
     * The null second argument means soccer has no seven-a-side half length.
     */
    private val soccer = StageLiveTimeFormatter(
        StageFormatter.Constants.HALFTIME_45, null, StageFormatter.Constants.EXTRATIME_30
    )

    @Test
    fun minuteCountsOnFromTheEarlierPeriods() {
        // 11 min 5 s into the first half shows minute 12. Ten minutes into extra time gives 90 +
        // 10 + 1 = 101, counting both halves before it.
        assertEquals(StageFormatterResult("FirstHalf - 12", true), soccer.format(model(EventStage.FirstHalf, EventStageType.Live, 11 * 60 + 5)))
        assertEquals(StageFormatterResult("Extratime - 101", true), soccer.format(model(EventStage.Extratime, EventStageType.Live, 10 * 60)))
    }

    @Test
    fun stoppageTimeShowsTheLastMinuteOfThePeriodWithPlus() {
        // 47 min into the second half would be 45 + 47 + 1 = 93. That is past the period's end at
        // 90, so the result shows 90+.
        assertEquals(StageFormatterResult("SecondHalf - 90+", true), soccer.format(model(EventStage.SecondHalf, EventStageType.Live, 47 * 60)))
    }

    @Test
    fun sevenAsideRugbyUsesItsShortHalves() {
        val rugby = StageLiveTimeFormatter(StageFormatter.Constants.HALFTIME_40, StageFormatter.Constants.HALFTIME_7, null)

        // 90 s into a seven-a-side second half gives 7 + 1 + 1 = 9. Without the flag, the
        // 40-minute half gives 40 + 1 + 1 = 42.
        assertEquals(StageFormatterResult("SecondHalf - 9", true), rugby.format(model(EventStage.SecondHalf, EventStageType.Live, 90, sevenRugby = true)))
        assertEquals(StageFormatterResult("SecondHalf - 42", true), rugby.format(model(EventStage.SecondHalf, EventStageType.Live, 90)))
    }

    @Test
    fun onlyTheNameWithoutALiveTimedPeriod() {
        // No extra-time length is given, so extra time gets no minute and shows only its name,
        // with false.
        val bandy = StageLiveTimeFormatter(StageFormatter.Constants.HALFTIME_45)

        assertEquals(StageFormatterResult("Extratime", false), bandy.format(model(EventStage.Extratime, EventStageType.Live, 60)))
        // A Finished stage type shows only the name, even for a period whose length is known.
        assertEquals(StageFormatterResult("FirstHalf", false), soccer.format(model(EventStage.FirstHalf, EventStageType.Finished, 60)))
    }
}
