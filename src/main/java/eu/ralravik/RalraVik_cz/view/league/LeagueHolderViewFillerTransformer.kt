/*
 * Builds the text and the flag resource id for a league header row from a LeagueViewModel. Stage
 * times are formatted in the zone given by the TimeZoneProvider.
 */
package eu.ralravik.RalraVik_cz.view.league

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProvider

class LeagueHolderViewFillerTransformer(
        private val model: LeagueViewModel,
        private val timeZoneProvider: TimeZoneProvider
) {

    private fun appendStageTime(stringBuilder: String): String {
        // Falls back to FormattedDateTime.Time when the model has no formatter, and narrows the
        // seconds value with toInt before formatting.
        return stringBuilder + " - " + (model.stageTimeFormatter ?: FormattedDateTime.Time).createFromSeconds(
                model.stageTime().toInt(),
                timeZoneProvider
        )
    }

    fun getLeagueNameText(): String {
        var text = if (model.isUseShortName) model.leagueShortName() else model.leagueName()
        // A stage time of 0 counts as absent, so the stage time and the round name are never
        // appended together. For example, "Serie A" with a nonzero stage time becomes "Serie A - "
        // plus the time, and with a zero stage time it becomes "Serie A - " plus the round name,
        // if there is one.
        if (model.isUseStageTime && model.stageTime() != 0L) {
            return appendStageTime(text)
        } else {
            model.roundName()?.let { text += " - $it" }
            return text
        }
    }

    fun getCountryFlagResourceId(): Int {
        return CountryFlagResolverImpl.resolve(model.countryId())
    }

    fun getCountryName(): String {
        return model.countryName()
    }
}
