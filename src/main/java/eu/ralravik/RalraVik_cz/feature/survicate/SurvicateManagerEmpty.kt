/*
 * Implements SurvicateManager with no behaviour: every screen, event, login, user-id and A/B
 * variant call returns without doing anything.
 */
package eu.ralravik.RalraVik_cz.feature.survicate

import eu.ralravik.core.survicate.SurvicateManager

class SurvicateManagerEmpty: SurvicateManager {
    override fun enterLeagueScreen(tournamentId: String, sportId: Int) {
    }

    override fun enterMatchDetail(tabName: String) {
    }

    override fun enterNews() {
    }

    override fun enterSettings() {
    }

    override fun enterSportsMainPageScreen(sportId: Int) {
    }

    override fun eventAddMyGames() {
    }

    override fun eventAddMyLeagues() {
    }

    override fun eventAddMyTeams() {
    }

    override fun eventAudioComments() {
    }

    override fun leaveSettings() {
    }

    override fun userLoggedIn() {
    }

    override fun userLoggedOut() {
    }

    override fun setAnalyticsUserId(id: String) {
    }

    /**
     * With this manager, ABTestingAnalyticsSync still tracks its analytics events; only the
     * Survicate trait is dropped.
     */
    override fun abVariant(traitType: String, variant: String) {
    }

}
