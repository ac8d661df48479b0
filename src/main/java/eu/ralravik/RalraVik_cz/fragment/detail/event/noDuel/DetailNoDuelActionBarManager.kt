package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel

import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailActionBarPresenter

/**
 * Action bar of a no-duel event detail: back, and the sport of the event as sub section.
 */
class DetailNoDuelActionBarManager(
    private val actionBarPresenter: DetailActionBarPresenter,
) {
    fun initActionBar(sportId: Int?) {
        actionBarPresenter.configure {
            addBackButton()
            if (sportId != null) addSubSportSection(sportId) else addSubSection("")
        }
    }
}
