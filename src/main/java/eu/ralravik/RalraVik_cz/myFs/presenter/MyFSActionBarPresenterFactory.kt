package eu.ralravik.RalraVik_cz.myFs.presenter

import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.actionBar.ActivityActionBarPresenter
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder
import eu.ralravik.core.translate.Translate

/**
 * Action bars of the favourites screens: the main favourites screen (title, add a team by search,
 * edit the teams) and the screen that edits the favourite teams (back and its title).
 */
class MyFSActionBarPresenterFactory(
    private val eventListActivity: EventListActivity,
    private val translate: Translate,
) {
    fun createForMainScreen(): ActivityActionBarPresenter =
        EventListActivityActionBarPresenterBuilder(eventListActivity)
            .addMainSection(translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_FAVOURITES))
            .addFavoritesSearchTeamsButton()
            .addFavoritesEditButton()
            .build()

    fun createForEditScreen(): ActivityActionBarPresenter =
        EventListActivityActionBarPresenterBuilder(eventListActivity)
            .addBackButton()
            .addSubSection(translate.get(R.string.PHP_TRANS_PORTABLE_MYTEAMS))
            .build()
}
