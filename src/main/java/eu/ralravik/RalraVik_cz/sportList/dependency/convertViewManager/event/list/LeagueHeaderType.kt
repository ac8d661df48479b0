/*
 * Describes each kind of league list header: an optional stage-info header kind plus the
 * translatable labels for the extra result columns. getTextsHeaderColumns turns those labels into
 * text through a Translate instance.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list

import androidx.annotation.StringRes
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.event.list.item.header.StageInfoHeaderType
import eu.ralravik.core.translate.Translate

/**
 * The vararg comes last, so each constant's first argument fills stageInfoHeaderType and every
 * later id becomes a column label. stageInfoHeaderType is a var on a shared enum constant, so
 * assigning it changes that constant for every user.
 */
enum class LeagueHeaderType(
    var stageInfoHeaderType: StageInfoHeaderType? = null,
    @StringRes private vararg val headerColumnsRes: Int
) {
    /**
     * STANDARD and CLICKABLE pass nothing, so they get a null stage type and no columns. GOLF gets
     * a stage type but zero columns.
     */
    STANDARD, CLICKABLE, GOLF(StageInfoHeaderType.PAR_MONEY), GOLF_NODUEL(
        StageInfoHeaderType.PAR_MONEY,
        R.string.PHP_TRANS_GOLF_PAR, R.string.PHP_TRANS_GOLF_HOLE
    ),
    GOLF_NODUEL_STABLEFORD(
        StageInfoHeaderType.PAR_MONEY,
        R.string.PHP_TRANS_POINTS, R.string.PHP_TRANS_GOLF_HOLE
    ),
    RACING(
        StageInfoHeaderType.LENGTH,
        R.string.PHP_TRANS_CYCLING_TIME
    ),
    HORSE_RACING(
        StageInfoHeaderType.LENGTH_MONEY_GOING_AGE,
        R.string.PHP_TRANS_HORSE_RACING_DIST
    ),
    SKIJUMP_FIRST_LENGTH_POINTS(
        StageInfoHeaderType.HILL_SIZE,
        R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_1_SHORT,
        R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS
    ),
    SKIJUMP_SECOND_LENGTH_POINTS(
        StageInfoHeaderType.HILL_SIZE,
        R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_2_SHORT,
        R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS
    ),
    SKIJUMP_ONE_LENGTH_POINTS(
        StageInfoHeaderType.HILL_SIZE,
        R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_SHORT,
        R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS
    ),
    SKIJUMP_TWO_LENGTH_POINTS(
        StageInfoHeaderType.HILL_SIZE,
        R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_1_SHORT,
        R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_2_SHORT,
        R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS
    ),
    SKIJUMP_JUMPS_COUNT_POINTS(
        StageInfoHeaderType.HILL_SIZE,
        R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_COUNT_SHORT,
        R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS
    ),
    BIATHLON_SHOOTING_TIME(
        StageInfoHeaderType.DISTANCE,
        R.string.PHP_TRANS_WINTER_SPORTS_BIATHLON_SHOOTING_SHORT,
        R.string.PHP_TRANS_WINTER_SPORTS_BIATHLON_TIME
    ),
    CROSSCOUNTRY_TIME(
        StageInfoHeaderType.DISTANCE,
        R.string.PHP_TRANS_WINTER_SPORTS_CROSS_COUNTRY_TIME
    ),
    ALPINESKIING_TIME(
        StageInfoHeaderType.EMPTY,
        R.string.PHP_TRANS_WINTER_SPORTS_ALPINE_SKIING_TIME
    ),
    POINTS_RIDES(
        StageInfoHeaderType.PLACE,
        R.string.PHP_TRANS_MOTORSPORT_MOTO_RACING_POINTS, R.string.PHP_TRANS_MOTORSPORT_MOTO_RACING_RIDES
    );

    /**
     * Translates each column id in declaration order. For example, SKIJUMP_TWO_LENGTH_POINTS
     * yields three strings (jump 1, jump 2, points), while STANDARD or GOLF yield an empty list.
     */
    fun getTextsHeaderColumns(translate: Translate): List<String> =
        headerColumnsRes.map { translate.get(it) }.toList()
}
