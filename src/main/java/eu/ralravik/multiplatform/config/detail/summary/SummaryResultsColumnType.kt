/*
 * Defines a closed set of column configurations for a summary results table. Each singleton object
 * picks what its column shows, through a TypeOfResult that wraps a ResultType, StatsType or
 * Spannable, along with header text, width, text style, live colouring, and optional formatter or
 * resolver factories. One-column types name a single value to read. The two-column types
 * BestOfFrames and Box have no typeOfResult and supply a formatter factory instead, which
 * hasBothResultColumnFormatter reports. Objects built on SummaryResultsColumnTypeString resolve
 * localized headers through Koin-injected Resources when first initialized, so Koin must be
 * running before any of them is touched.
 */
package eu.ralravik.multiplatform.config.detail.summary

import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.Strings
import eu.ralravik.multiplatform.scoreFormatter.result.Spannable
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.summary.formatter.BestOfFramesResultsFormatter
import eu.ralravik.multiplatform.ui.detail.summary.formatter.BothResultColumnModel
import eu.ralravik.multiplatform.ui.detail.summary.formatter.FightEventResultsFormatter
import eu.ralravik.multiplatform.ui.detail.summary.sportspecific.CricketEventScoreResolverImpl
import eu.ralravik.multiplatform.ui.detail.summary.sportspecific.EventScoreResolver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Every constructor parameter has a default, so each object states only what differs from a
 * normal-width, PART-styled, unlabelled column. headerText is a var only so that
 * SummaryResultsColumnTypeString can overwrite it after this constructor has run.
 */
sealed class SummaryResultsColumnType(
    val typeOfResult: TypeOfResult? = null,
    var headerText: String = HEADER_TEXT_EMPTY,
    val resultTypeExtra: ResultType? = null,
    val columnWidth: ColumnWidth = ColumnWidth.NORMAL,
    val resultTextStyle: ResultTextStyle = ResultTextStyle.PART,
    val showResultLiveColor: Boolean = false,
    val bothResultColumnFormatterFactory: ((Translates) -> Formatter<BothResultColumnModel, String?>)? = null,
    val eventScoreResolverFactory: (() -> EventScoreResolver)? = null,
) {

    /**
     * Stores one enum of three possible kinds behind a common Enum<*> reference. Each subclass's
     * getTypeAsEnum narrows it back, which lets callers branch on the subclass and get a typed
     * value.
     */
    sealed class TypeOfResult(protected val type: Enum<*>) {
        abstract fun getTypeAsEnum(): Enum<*>

        /**
         * The cast back to ResultType cannot fail, because this constructor only accepts a
         * ResultType.
         */
        class Result(resultType: ResultType) : TypeOfResult(resultType) {
            override fun getTypeAsEnum(): ResultType = type as ResultType
        }

        /**
         * Same pattern as Result, but for StatsType values.
         */
        class Stats(statsType: StatsType) : TypeOfResult(statsType) {
            override fun getTypeAsEnum(): StatsType = type as StatsType
        }

        /**
         * Spannable must be an enum to satisfy the Enum<*> parameter. Unlike the other two
         * subclasses, getTypeAsEnum here returns it without narrowing.
         */
        class Colored(type: Spannable) : TypeOfResult(type) {
            override fun getTypeAsEnum(): Enum<*> = type
        }
    }

    /**
     * CRICKET, BEST_OF_FRAMES and BOX are each used by exactly one object in this class:
     * CricketNoHeader, BestOfFrames and Box.
     */
    enum class ColumnWidth {
        NORMAL, THIN, WIDE, EXTRA_WIDE, CRICKET, BEST_OF_FRAMES, BOX
    }

    /**
     * isBold is true only for SCORE_BOLD, PART_BOLD and COLORED_BOLD. Every other entry takes the
     * false default.
     */
    enum class ResultTextStyle(val isBold: Boolean = false) {
        GAME,
        SCORE,
        SCORE_BOLD(true),
        PART,
        PART_BOLD(true),
        COLORED_BOLD(true),
    }

    /**
     * Among the objects declared here, only BestOfFrames and Box set a factory, so this is true
     * for those two alone.
     */
    fun hasBothResultColumnFormatter() = bothResultColumnFormatterFactory != null

    // 1 column results
    object Game : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.GAME),
        resultTextStyle = ResultTextStyle.GAME,
    )

    /**
     * Unlike Game, this column reads StatsType.CURRENT_POINTS rather than a ResultType, while
     * keeping the GAME text style.
     */
    object GameWide : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Stats(StatsType.CURRENT_POINTS),
        columnWidth = ColumnWidth.WIDE,
        resultTextStyle = ResultTextStyle.GAME,
    )

    /**
     * The header lambda picks a string resource id, and the parent's init turns it into text. The
     * live colour flag marks this as a current-score column.
     */
    object CurrentScore : SummaryResultsColumnTypeString(
        typeOfResult = TypeOfResult.Result(ResultType.CURRENT),
        headerText = { it.summaryResultHeaderScore },
        resultTextStyle = ResultTextStyle.SCORE_BOLD,
        showResultLiveColor = true,
    )

    object CurrentScoreWide : SummaryResultsColumnTypeString(
        typeOfResult = TypeOfResult.Result(ResultType.CURRENT),
        headerText = { it.summaryResultHeaderScore },
        columnWidth = ColumnWidth.WIDE,
        resultTextStyle = ResultTextStyle.SCORE_BOLD,
        showResultLiveColor = true,
    )

    object CurrentScoreExtraWide : SummaryResultsColumnTypeString(
        typeOfResult = TypeOfResult.Result(ResultType.CURRENT),
        headerText = { it.summaryResultHeaderScore },
        columnWidth = ColumnWidth.EXTRA_WIDE,
        resultTextStyle = ResultTextStyle.SCORE_BOLD,
        showResultLiveColor = true,
    )

    object CurrentRuns : SummaryResultsColumnTypeString(
        typeOfResult = TypeOfResult.Result(ResultType.CURRENT),
        headerText = { it.summaryResultHeaderRuns },
        columnWidth = ColumnWidth.THIN,
        resultTextStyle = ResultTextStyle.SCORE_BOLD,
        showResultLiveColor = true,
    )

    /**
     * Built on the plain parent class, so its header stays at the empty default and needs no
     * resources.
     */
    object CurrentNoHeaderThin : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.CURRENT),
        columnWidth = ColumnWidth.THIN,
        resultTextStyle = ResultTextStyle.SCORE_BOLD,
        showResultLiveColor = true,
    )

    /**
     * Sets and legs both read StatsType.RESULT. Only their header letters ("S" versus "L") tell
     * them apart, so typeOfResult alone cannot distinguish the two.
     */
    object CurrentDartsSets : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Stats(StatsType.RESULT),
        headerText = HEADER_TEXT_SETS,
        resultTextStyle = ResultTextStyle.SCORE_BOLD,
        showResultLiveColor = true,
    )

    /**
     * Shares its typeOfResult with CurrentDartsSets above, and its "L" header with Part1Legs.
     */
    object CurrentDartsLegs : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Stats(StatsType.RESULT),
        headerText = HEADER_TEXT_LEGS,
        resultTextStyle = ResultTextStyle.SCORE_BOLD,
        showResultLiveColor = true,
    )

    /**
     * This is the only object with an eventScoreResolverFactory. Each call to the factory builds a
     * new CricketEventScoreResolverImpl.
     */
    object CricketNoHeader : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Colored(Spannable.DEFAULT),
        headerText = HEADER_TEXT_EMPTY,
        columnWidth = ColumnWidth.CRICKET,
        resultTextStyle = ResultTextStyle.COLORED_BOLD,
        eventScoreResolverFactory = { CricketEventScoreResolverImpl() },
    )

    /**
     * Part1 through Part7 keep NORMAL width and PART style. Each pairs PART_n with the header "n"
     * from the companion object.
     */
    object Part1 : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_1),
        headerText = HEADER_PART1,
    )

    object Part2 : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_2),
        headerText = HEADER_PART2,
    )

    object Part3 : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_3),
        headerText = HEADER_PART3,
    )

    object Part4 : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_4),
        headerText = HEADER_PART4,
    )

    object Part5 : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_5),
        headerText = HEADER_PART5,
    )

    object Part6 : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_6),
        headerText = HEADER_PART6,
    )

    object Part7 : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_7),
        headerText = HEADER_PART7,
    )

    /**
     * The thin series goes up to PART_9, beyond the seven-part normal series. Headers still come
     * from the shared companion constants.
     */
    object Part1Thin : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_1),
        headerText = HEADER_PART1,
        columnWidth = ColumnWidth.THIN,
    )

    object Part2Thin : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_2),
        headerText = HEADER_PART2,
        columnWidth = ColumnWidth.THIN,
    )

    object Part3Thin : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_3),
        headerText = HEADER_PART3,
        columnWidth = ColumnWidth.THIN,
    )

    object Part4Thin : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_4),
        headerText = HEADER_PART4,
        columnWidth = ColumnWidth.THIN,
    )

    object Part5Thin : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_5),
        headerText = HEADER_PART5,
        columnWidth = ColumnWidth.THIN,
    )

    object Part6Thin : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_6),
        headerText = HEADER_PART6,
        columnWidth = ColumnWidth.THIN,
    )

    object Part7Thin : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_7),
        headerText = HEADER_PART7,
        columnWidth = ColumnWidth.THIN,
    )

    object Part8Thin : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_8),
        headerText = HEADER_PART8,
        columnWidth = ColumnWidth.THIN,
    )

    object Part9Thin : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_9),
        headerText = HEADER_PART9,
        columnWidth = ColumnWidth.THIN,
    )

    /**
     * The wide series covers only PART_1 to PART_4.
     */
    object Part1Wide : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_1),
        headerText = HEADER_PART1,
        columnWidth = ColumnWidth.WIDE,
    )

    object Part2Wide : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_2),
        headerText = HEADER_PART2,
        columnWidth = ColumnWidth.WIDE,
    )

    object Part3Wide : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_3),
        headerText = HEADER_PART3,
        columnWidth = ColumnWidth.WIDE,
    )

    object Part4Wide : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_4),
        headerText = HEADER_PART4,
        columnWidth = ColumnWidth.WIDE,
    )

    /**
     * Besides the main part, these columns name a matching *_EX result in resultTypeExtra. For
     * example, PART_1 pairs with PART_1_EX, giving the renderer a second value for the same
     * column.
     */
    object Part1WithExtra : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_1),
        headerText = HEADER_PART1,
        resultTypeExtra = ResultType.PART_1_EX,
    )

    object Part2WithExtra : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_2),
        headerText = HEADER_PART2,
        resultTypeExtra = ResultType.PART_2_EX,
    )

    object Part3WithExtra : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_3),
        headerText = HEADER_PART3,
        resultTypeExtra = ResultType.PART_3_EX,
    )

    object Part4WithExtra : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_4),
        headerText = HEADER_PART4,
        resultTypeExtra = ResultType.PART_4_EX,
    )

    object Part5WithExtra : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_5),
        headerText = HEADER_PART5,
        resultTypeExtra = ResultType.PART_5_EX,
    )

    /**
     * Same value as Part3 but with the default empty header.
     */
    object Part3NoHeader : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_3),
    )

    object Part4NoHeader : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_4),
    )

    object Part5NoHeader : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_5),
    )

    object Part6NoHeader : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_6),
    )

    /**
     * The only column without a header that is also widened.
     */
    object Part5NoHeaderWide : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Result(ResultType.PART_5),
        columnWidth = ColumnWidth.WIDE,
    )

    /**
     * Reads PART_X, which is also read by Pesapallo1hf. The two differ only in header text and
     * style.
     */
    object ExtraInning : SummaryResultsColumnTypeString(
        typeOfResult = TypeOfResult.Result(ResultType.PART_X),
        headerText = { it.summaryResultHeaderExtraInning },
    )

    /**
     * Header strings for Hits and Errors come from resources, like ExtraInning.
     */
    object Hits : SummaryResultsColumnTypeString(
        typeOfResult = TypeOfResult.Result(ResultType.HITS),
        headerText = { it.summaryResultHeaderHits },
    )
    object Errors : SummaryResultsColumnTypeString(
        typeOfResult = TypeOfResult.Result(ResultType.ERRORS),
        headerText = { it.summaryResultHeaderErrors },
    )

    // Pesapallo columns
    object Pesapallo1hf : SummaryResultsColumnTypeString(
        typeOfResult = TypeOfResult.Result(ResultType.PART_X),
        headerText = { it.summaryResultHeaderPesapallo1hf },
        resultTextStyle = ResultTextStyle.PART_BOLD,
    )

    /**
     * Bold part styling, matching Pesapallo1hf, with a separate result type for the second half.
     */
    object Pesapallo2hf : SummaryResultsColumnTypeString(
        typeOfResult = TypeOfResult.Result(ResultType.PESAPALLO_SECOND_HALF),
        headerText = { it.summaryResultHeaderPesapallo2hf },
        resultTextStyle = ResultTextStyle.PART_BOLD,
    )

    /**
     * Reads PART_9, the same value as Part9Thin, but labels it with a localized string instead of
     * "9".
     */
    object PesapalloEinn : SummaryResultsColumnTypeString(
        typeOfResult = TypeOfResult.Result(ResultType.PART_9),
        headerText = { it.summaryResultHeaderPesapalloExtraInning },
        columnWidth = ColumnWidth.THIN,
    )

    /**
     * Thin width, like PesapalloEinn, with its own result type for penalties.
     */
    object PesapalloPen : SummaryResultsColumnTypeString(
        typeOfResult = TypeOfResult.Result(ResultType.PESAPALLO_PENALTIES),
        headerText = { it.summaryResultHeaderPesapalloPenalty },
        columnWidth = ColumnWidth.THIN,
    )

    /**
     * Reads the per-leg statistic instead of a result part. Its header reuses the "L" label.
     */
    object Part1Legs : SummaryResultsColumnType(
        typeOfResult = TypeOfResult.Stats(StatsType.CURRENT_LEG_RESULT),
        headerText = HEADER_TEXT_LEGS,
    )

    // 2 column results
    object BestOfFrames : SummaryResultsColumnType(
        columnWidth = ColumnWidth.BEST_OF_FRAMES,
        bothResultColumnFormatterFactory = { BestOfFramesResultsFormatter() },
    )

    /**
     * The factory passes the caller's Translates into the formatter. BestOfFrames ignores its
     * Translates argument. Neither object sets typeOfResult, so values must come through the
     * formatter.
     */
    object Box : SummaryResultsColumnType(
        columnWidth = ColumnWidth.BOX,
        resultTextStyle = ResultTextStyle.SCORE,
        bothResultColumnFormatterFactory = { translates ->
            FightEventResultsFormatter(
                translates
            )
        }
    )

    /**
     * Takes a lambda from Strings to a resource id instead of a fixed header. An empty header is
     * passed to the parent first, because the call to the parent constructor cannot yet reach the
     * injected resources. Since every subclass is an object, the lookup happens once, on first
     * access, and the text stays fixed after that.
     */
    sealed class SummaryResultsColumnTypeString(
        typeOfResult: TypeOfResult?,
        headerText: (Strings) -> Int,
        resultTypeExtra: ResultType? = null,
        columnWidth: ColumnWidth = ColumnWidth.NORMAL,
        resultTextStyle: ResultTextStyle = ResultTextStyle.PART,
        showResultLiveColor: Boolean = false,
    ) : SummaryResultsColumnType(
        typeOfResult = typeOfResult,
        headerText = HEADER_TEXT_EMPTY,
        resultTypeExtra = resultTypeExtra,
        columnWidth = columnWidth,
        resultTextStyle = resultTextStyle,
        showResultLiveColor = showResultLiveColor,
    ), KoinComponent {
        // The delegate is declared before the init block, so it exists when init first reads it.
        // That first read is where Koin resolves Resources.
        private val resources: Resources by inject()

        // Overwrites the empty header set by the parent constructor. The lambda chooses an id from
        // resources.strings, and asString converts that id into the displayed text.
        init {
            // Header text is resolved from the injected string resources
            this.headerText = resources.strings.asString(headerText(resources.strings))
        }
    }

    /**
     * The three private labels are used only inside this class. The HEADER_PART constants are
     * public, so code elsewhere can refer to the same part labels.
     */
    companion object {
        private const val HEADER_TEXT_EMPTY = ""
        private const val HEADER_TEXT_LEGS = "L"
        private const val HEADER_TEXT_SETS = "S"
        const val HEADER_PART1 = "1"
        const val HEADER_PART2 = "2"
        const val HEADER_PART3 = "3"
        const val HEADER_PART4 = "4"
        const val HEADER_PART5 = "5"
        const val HEADER_PART6 = "6"
        const val HEADER_PART7 = "7"
        const val HEADER_PART8 = "8"
        const val HEADER_PART9 = "9"
    }
}
