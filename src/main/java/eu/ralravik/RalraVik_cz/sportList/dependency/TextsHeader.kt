/*
 * Each constant lists one or more string resource ids for a header. getTexts translates them in
 * their declared order into an array, so BIATHLON_SHOOTING_TIME_GAP yields three strings and
 * SKI_JUMPING_POINTS yields one.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency

import androidx.annotation.StringRes
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.translate.Translate

/**
 * Composite texts.
 */
enum class TextsHeader(@StringRes private vararg val textsIds: Int) {
    /**
     * A constant with a single id still produces a one-element array, so callers can treat every
     * header the same way.
     */
    SKI_JUMPING_POINTS(R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS),
    SKI_JUMPING_JUMP_POINTS(R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_SHORT, R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS),
    SKI_JUMPING_JUMPS_COUNT_POINTS(R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_COUNT_SHORT, R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS),
    BIATHLON_SHOOTING_TIME_GAP(R.string.PHP_TRANS_WINTER_SPORTS_BIATHLON_SHOOTING_SHORT, R.string.PHP_TRANS_WINTER_SPORTS_BIATHLON_TIME, R.string.PHP_TRANS_WINTER_SPORTS_BIATHLON_DIFF),
    CROSSCOUNTRY_TIME_GAP(R.string.PHP_TRANS_WINTER_SPORTS_CROSS_COUNTRY_TIME, R.string.PHP_TRANS_WINTER_SPORTS_CROSS_COUNTRY_DIFF),
    ALPINESKIING_TIME_GAP(R.string.PHP_TRANS_WINTER_SPORTS_ALPINE_SKIING_TIME, R.string.PHP_TRANS_WINTER_SPORTS_ALPINE_SKIING_DIFF),
    MOTORACING_SPEEDWAY(R.string.PHP_TRANS_MOTORSPORT_MOTO_RACING_POINTS);

    /**
     * The array's length and order match the ids passed to the constant. Each string is looked up
     * through translate's indexed get with the resource id.
     */
    fun getTexts(translate: Translate) = textsIds.map { translate[it] }.toTypedArray()

}
