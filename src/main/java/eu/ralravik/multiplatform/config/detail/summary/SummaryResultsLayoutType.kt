/*
 * Fixed catalogue of summary-results table layouts, one singleton object per sport. Each object
 * sets the ordered column array, the hasService flag, the result types that get an extra row, an
 * optional factory for an extra-row info formatter, and the hasTeamSwap flag. Because the class is
 * sealed, a when over it can be exhaustive. The formatter factory must be invoked with Translates
 * to obtain a Formatter, and hasExtraRowInfoFormatter allows a check before that. Only Tennis
 * lists extra-row result types, only Cricket and Baseball supply a formatter factory, and only
 * Baseball sets hasTeamSwap to true.
 */
package eu.ralravik.multiplatform.config.detail.summary

import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.summary.formatter.BaseballExtraRowInfoFormatter
import eu.ralravik.multiplatform.ui.detail.summary.formatter.ExtraRowInfoModel
import eu.ralravik.multiplatform.ui.detail.summary.formatter.cricket.CricketExtraRowInfoFormatter

/**
 * Subclasses pass columns, hasService and extraRowResultTypes by position, and Cricket and
 * Baseball also pass the factory as the fourth positional argument. Every object names hasTeamSwap
 * explicitly, even though most pass false, which is the default.
 */
sealed class SummaryResultsLayoutType(
    val columns: Array<SummaryResultsColumnType>,
    val hasService: Boolean = false,
    val extraRowResultTypes: Array<ResultType> = arrayOf(),
    val extraRowInfoFormatter: ((translates: Translates) -> Formatter<ExtraRowInfoModel, String?>)? = null,
    val hasTeamSwap: Boolean = false
) {

    /**
     * Tests for the factory without handling the nullable function type; among the objects here it
     * is true only for Cricket and Baseball.
     */
    fun hasExtraRowInfoFormatter() = extraRowInfoFormatter != null

    /**
     * The positional true sets hasService. Unlike DartsLegs, this layout has a Part1Legs column
     * between the current-sets column and the best-of column.
     */
    object DartsSets : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.GameWide,
            SummaryResultsColumnType.CurrentDartsSets,
            SummaryResultsColumnType.Part1Legs,
            SummaryResultsColumnType.BestOfFrames
        ),
        true,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * Same shape as DartsSets without the Part1Legs column, using CurrentDartsLegs as the current
     * column.
     */
    object DartsLegs : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.GameWide,
            SummaryResultsColumnType.CurrentDartsLegs,
            SummaryResultsColumnType.BestOfFrames
        ),
        true,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * Two columns and hasService false: the current score followed by best-of frames.
     */
    object Snooker : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentScore,
            SummaryResultsColumnType.BestOfFrames
        ),
        false,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * A single Box column with no service flag and no extra rows.
     */
    object Box : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.Box
        ),
        false,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * Matches Motorsport column for column and differs only in having hasService true.
     */
    object Esports : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentScore,
        ),
        true,
        arrayOf(),
        hasTeamSwap = false
    )

    object Motorsport : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentScore,
        ),
        false,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * The only layout with extra-row result types: CURRENT plus PART_1 to PART_5, six entries
     * against seven columns, because the leading Game column has no counterpart in the list.
     */
    object Tennis : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.Game,
            SummaryResultsColumnType.CurrentScore,
            SummaryResultsColumnType.Part1WithExtra,
            SummaryResultsColumnType.Part2WithExtra,
            SummaryResultsColumnType.Part3WithExtra,
            SummaryResultsColumnType.Part4WithExtra,
            SummaryResultsColumnType.Part5WithExtra
        ),
        true,
        arrayOf(
            ResultType.CURRENT,
            ResultType.PART_1,
            ResultType.PART_2,
            ResultType.PART_3,
            ResultType.PART_4,
            ResultType.PART_5
        ),
        hasTeamSwap = false
    )

    /**
     * The fourth argument is a lambda, so each invocation builds a new
     * CricketExtraRowInfoFormatter from the Translates it is given.
     */
    object Cricket : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CricketNoHeader
        ),
        true,
        arrayOf(),
        { translates ->
            CricketExtraRowInfoFormatter(translates)
        },
        hasTeamSwap = false
    )

    /**
     * The current score followed by seven part columns, all with headers, and service shown.
     */
    object TableTennis : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentScore,
            SummaryResultsColumnType.Part1,
            SummaryResultsColumnType.Part2,
            SummaryResultsColumnType.Part3,
            SummaryResultsColumnType.Part4,
            SummaryResultsColumnType.Part5,
            SummaryResultsColumnType.Part6,
            SummaryResultsColumnType.Part7,
        ),
        true,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * The current score plus three part columns, with hasService true.
     */
    object Badminton : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentScore,
            SummaryResultsColumnType.Part1,
            SummaryResultsColumnType.Part2,
            SummaryResultsColumnType.Part3
        ),
        true,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * Thirteen columns: runs, nine thin part columns, ExtraInning, Hits and Errors. It supplies a
     * factory that builds a new BaseballExtraRowInfoFormatter on each call, and it is the only
     * layout with hasTeamSwap true.
     */
    object Baseball : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentRuns,
            SummaryResultsColumnType.Part1Thin,
            SummaryResultsColumnType.Part2Thin,
            SummaryResultsColumnType.Part3Thin,
            SummaryResultsColumnType.Part4Thin,
            SummaryResultsColumnType.Part5Thin,
            SummaryResultsColumnType.Part6Thin,
            SummaryResultsColumnType.Part7Thin,
            SummaryResultsColumnType.Part8Thin,
            SummaryResultsColumnType.Part9Thin,
            SummaryResultsColumnType.ExtraInning,
            SummaryResultsColumnType.Hits,
            SummaryResultsColumnType.Errors
        ),
        true,
        arrayOf(),
        { translates ->
            BaseballExtraRowInfoFormatter(translates)
        },
        hasTeamSwap = true
    )

    /**
     * Part columns are split into two runs of four, Part1Thin to Part4Thin, then Pesapallo1hf,
     * then Part5Thin to Part8Thin. Pesapallo2hf, PesapalloEinn and PesapalloPen follow at the end.
     */
    object Pesapallo : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentNoHeaderThin,
            SummaryResultsColumnType.Part1Thin,
            SummaryResultsColumnType.Part2Thin,
            SummaryResultsColumnType.Part3Thin,
            SummaryResultsColumnType.Part4Thin,
            SummaryResultsColumnType.Pesapallo1hf,
            SummaryResultsColumnType.Part5Thin,
            SummaryResultsColumnType.Part6Thin,
            SummaryResultsColumnType.Part7Thin,
            SummaryResultsColumnType.Part8Thin,
            SummaryResultsColumnType.Pesapallo2hf,
            SummaryResultsColumnType.PesapalloEinn,
            SummaryResultsColumnType.PesapalloPen
        ),
        true,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * The current score plus five headed part columns, with hasService true.
     */
    object Volleyball : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentScore,
            SummaryResultsColumnType.Part1,
            SummaryResultsColumnType.Part2,
            SummaryResultsColumnType.Part3,
            SummaryResultsColumnType.Part4,
            SummaryResultsColumnType.Part5
        ),
        true,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * Wide column variants throughout, an extra-wide current column, and a fifth part column
     * without a header; hasService is false.
     */
    object Basketball : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentScoreExtraWide,
            SummaryResultsColumnType.Part1Wide,
            SummaryResultsColumnType.Part2Wide,
            SummaryResultsColumnType.Part3Wide,
            SummaryResultsColumnType.Part4Wide,
            SummaryResultsColumnType.Part5NoHeaderWide
        ),
        false,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * Same column shape as Basketball, but only the current column is wide and the part columns
     * are the standard variants.
     */
    object Netball : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentScoreWide,
            SummaryResultsColumnType.Part1,
            SummaryResultsColumnType.Part2,
            SummaryResultsColumnType.Part3,
            SummaryResultsColumnType.Part4,
            SummaryResultsColumnType.Part5NoHeader
        ),
        false,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * Parts 1 and 2 keep their headers while parts 3 and 4 use NoHeader variants.
     */
    object Futsal : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentScore,
            SummaryResultsColumnType.Part1,
            SummaryResultsColumnType.Part2,
            SummaryResultsColumnType.Part3NoHeader,
            SummaryResultsColumnType.Part4NoHeader
        ),
        false,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * Parts 1 to 3 are headed and parts 4 and 5 use NoHeader variants; hasService is false.
     */
    object BeachSoccer : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentScore,
            SummaryResultsColumnType.Part1,
            SummaryResultsColumnType.Part2,
            SummaryResultsColumnType.Part3,
            SummaryResultsColumnType.Part4NoHeader,
            SummaryResultsColumnType.Part5NoHeader
        ),
        false,
        arrayOf(),
        hasTeamSwap = false
    )

    /**
     * Parts 1 to 4 are headed and parts 5 and 6 use NoHeader variants; unlike the other team-sport
     * layouts near it, hasService is true.
     */
    object WaterPolo : SummaryResultsLayoutType(
        arrayOf(
            SummaryResultsColumnType.CurrentScore,
            SummaryResultsColumnType.Part1,
            SummaryResultsColumnType.Part2,
            SummaryResultsColumnType.Part3,
            SummaryResultsColumnType.Part4,
            SummaryResultsColumnType.Part5NoHeader,
            SummaryResultsColumnType.Part6NoHeader
        ),
        true,
        arrayOf(),
        hasTeamSwap = false
    )
}
