/*
 * Converts a decimal odds string into a regional display format picked by a string id, and fills
 * format titles with a sample value. The public getFormattedOdd screens out empty, placeholder and
 * degenerate values, resolves the id to an OddsFormat constant and delegates the arithmetic to it.
 * getTitle reuses that same path with EXAMPLE_ODDS, so each title previews its own format.
 */
package eu.ralravik.multiplatform.data.odds

import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.Strings
import eu.ralravik.multiplatform.util.DoubleUtilsKt
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OddsFormatterImpl : OddsFormatter, KoinComponent {


    companion object {
        private const val EXAMPLE_ODDS = "1.5"
        private const val STRING_REPLACER = "%s"
        private const val NUMBER_OF_DECIMALS = 2
    }

    private val resources: Resources by inject()
    /**
     * Reading resources here forces the lazy Koin injection during construction, so Resources must
     * already be resolvable when the formatter is created.
     */
    private val strings: Strings = resources.strings

    /**
     * Each constant pairs a conversion from decimal odds with its localized name and title;
     * conversions only ever receive values other than exactly 0.0 and 1.0 from the public
     * getFormattedOdd.
     */
    private enum class OddsFormat {
        EU {
            override fun getFormattedOdd(d: Double): String = DoubleUtilsKt.toString(d, NUMBER_OF_DECIMALS)
            override fun getName(strings: Strings): String = strings.asString(strings.odds_name_eu)
            override fun getTitle(strings: Strings): String = strings.asString(strings.odds_title_eu)
        },
        UK {
            override fun getFormattedOdd(d: Double): String {
                if (d > 0.999 && d < 1.001) {
                    return "0/1"
                }
                val x: Int = (d * 100).roundToInt()
                val y: Int = 100
                val gcd = gcdDivided(x, y)
                val maxx: Int = if (gcd < 0) gcd * -1 else gcd
                var y1: Int = y
                var x1: Int = x
                if (maxx > 1) {
                    x1 = x / maxx
                    y1 = y / maxx
                }
                if (x1 > y1) {
                    return "${x1 - y1}/$y1"
                }
                return "$x1/$y1"
            }

            private fun gcdDivided(x: Int, y: Int): Int {
                var y1: Int = y
                var x1: Int = x
                while (true) {
                    val remainder = x1
                    x1 = y1
                    if (x1 == 0) {
                        return remainder
                    }
                    y1 = remainder % x1 // x % y
                }
            }

            override fun getName(strings: Strings): String = strings.asString(strings.odds_name_uk)
            override fun getTitle(strings: Strings): String = strings.asString(strings.odds_title_uk)
        },
        US {
            override fun getFormattedOdd(d: Double): String {
                // Values of 2.0 and above show profit per 100 staked, e.g. 2.5 gives "+150"; below
                // 2.0 they show the stake needed to win 100, negated, e.g. 1.5 gives 100 / 0.5 =
                // 200, shown as "-200".
                return if (d >= 2.0) {
                    "+${((d - 1) * 100).roundToInt()}"
                } else {
                    if (d != 1.0) {
                        return "${(100 / (d - 1)).roundToInt() * -1}"
                    } else {
                        return "-"
                    }
                }
            }

            override fun getName(strings: Strings): String = strings.asString(strings.odds_name_us)
            override fun getTitle(strings: Strings): String = strings.asString(strings.odds_title_us)
        },
        HK {
            // The stake is subtracted, e.g. 2.5 becomes 1.5 before being formatted to
            // NUMBER_OF_DECIMALS.
            override fun getFormattedOdd(d: Double): String = DoubleUtilsKt.toString(d - 1.0, NUMBER_OF_DECIMALS)
            override fun getName(strings: Strings): String = strings.asString(strings.odds_name_hk)
            override fun getTitle(strings: Strings): String = strings.asString(strings.odds_title_hk)
        },
        MA {
            override fun getFormattedOdd(d: Double): String {
                // Above 2.0 the result is negative, e.g. 3.0 gives -1 / 2 = -0.5; at or below 2.0
                // it is the profit, e.g. 1.5 gives 0.5 and 2.0 gives 1.0.
                return DoubleUtilsKt.toString(if (d > 2.0) -1 / (d - 1.0) else d - 1.0, NUMBER_OF_DECIMALS)
            }

            override fun getName(strings: Strings): String = strings.asString(strings.odds_name_ma)
            override fun getTitle(strings: Strings): String = strings.asString(strings.odds_title_ma)
        },
        IN {
            override fun getFormattedOdd(d: Double): String {
                // The mirror of MA: above 2.0 the profit is shown, e.g. 3.0 gives 2.0; at or below
                // 2.0 a negative value is shown, e.g. 1.5 gives -1 / 0.5 = -2.0 and 2.0 gives
                // -1.0.
                return DoubleUtilsKt.toString(if (d > 2.0) d - 1.0 else -1 / (d - 1.0), NUMBER_OF_DECIMALS)
            }

            override fun getName(strings: Strings): String = strings.asString(strings.odds_name_in)
            override fun getTitle(strings: Strings): String = strings.asString(strings.odds_title_in)
        },
        UK_SHORT {
            override fun getFormattedOdd(d: Double): String {
                // Values within 0.001 of evens print "0/1" before the search below runs.
                if (d > 0.999 && d < 1.001) {
                    return "0/1"
                }
                // Should round to 1st decimal
                // then calc diff odd
                val new = (1000 * d).roundToInt() / 10.toDouble()
                // new is d times 100 with one decimal kept, e.g. 1.3333 becomes 133.3, so x (33.3)
                // is the profit per 100 staked and x / y is the fraction to approximate.
                val x: Double = new - 100
                val y: Double = 100.0

                var bestX: Double = 0.0
                var bestY: Double = 0.0
                var bestdiff: Double = 100.0
                // Tries denominators 1 to 11 and keeps the one whose rounded numerator gives the
                // closest fraction. For x = 33.3, i = 1 gives 0/1 (off by 0.333), i = 2 gives 1/2
                // (off by 0.167), and i = 3 gives 1/3 (off by about 0.0003).
                for (i in 1..11) {
                    val tmpD: Double = i.toDouble()
                    val tmpN: Double = x * tmpD / 100.0
                    val tmpdiff = abs(tmpN.roundToInt().toDouble() / tmpD.roundToInt() - x / y)
                    // The strict comparison keeps the first, smallest denominator on ties, so 1/3
                    // wins over 2/6 and 3/9.
                    if (tmpdiff < bestdiff) {
                        bestdiff = tmpdiff
                        bestX = tmpN
                        bestY = tmpD
                    }
                }
                return "${bestX.roundToInt()}/${bestY.roundToInt()}"

            }

            override fun getName(strings: Strings): String = strings.asString(strings.odds_name_uk)
            override fun getTitle(strings: Strings): String = strings.asString(strings.odds_title_uk)
        };

        abstract fun getFormattedOdd(d: Double): String
        abstract fun getName(strings: Strings): String
        abstract fun getTitle(strings: Strings): String
    }

    override fun getTitle(id: String): String {
        // The title text carries a "%s" placeholder that receives "1.5" rendered in the same
        // format, e.g. "1/2" for the UK id.
        return getOddsFormatFromId(id)
            .getTitle(strings)
            .replace(
                oldValue = STRING_REPLACER, newValue = getFormattedOdd(
                    id = id,
                    value = EXAMPLE_ODDS
                )
            )
    }

    override fun getFormattedOdd(
        id: String,
        value: String
    ): String {
        val format = getOddsFormatFromId(id)
        return if (value == "" || value == "-") {
            value
        } else {
            val res = value.toDouble().let {
                // Exactly 1.0 and 0.0 show "-" here, which keeps the US, MA and IN divisions by d
                // - 1 away from zero.
                if (it != 1.0 && it != 0.0) {
                    format.getFormattedOdd(it)
                } else {
                    "-"
                }
            }
            res
        }
    }

    /**
     * Matching ignores case using Locale.ROOT; "uk" resolves to UK_SHORT, and any other id must
     * name a constant or valueOf throws IllegalArgumentException.
     */
    private fun getOddsFormatFromId(
        id: String
    ): OddsFormat = if (id.uppercase(Locale.ROOT) == "UK") OddsFormat.UK_SHORT
    else {
        OddsFormat.valueOf(id.uppercase(Locale.ROOT))
    }
}
