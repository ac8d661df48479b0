/*
 * Formats a numeric odd as text in the odds format set in the global Config, using
 * OddsFormatterImpl.
 */
package eu.ralravik.RalraVik_cz.utils;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.multiplatform.data.odds.OddsFormatterImpl;

public final class OddsFormatterWrapper {
    public String getFormattedOdd(double odd) {
        return new OddsFormatterImpl().getFormattedOdd(Config.Companion.getINSTANCE().getOdds().getOddsFormat(), String.valueOf(odd));
    }
}
