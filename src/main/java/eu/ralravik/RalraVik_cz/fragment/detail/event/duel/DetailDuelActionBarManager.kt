/*
 * Builds the action bar for a duel event detail by passing configuration blocks to the shared
 * DetailActionBarPresenter. initActionBar sets up a minimal bar from the sport id alone, which may
 * be null. updateActionBar rebuilds the bar once the base and common models are loaded, adding
 * screenshot, notification and favorite controls built from those models and the dependency
 * resolver.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.RalraVik_cz.actionBar.DisabledNotificationEventData
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailActionBarPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.ResultsModelImpl
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel

class DetailDuelActionBarManager(
    private val actionBarPresenter: DetailActionBarPresenter,

    ) : DetailActionBarPresenter.DetailActionBarManager<DetailBaseModel, DuelDetailCommonModel> {
    override fun updateActionBar(
        baseModel: DetailBaseModel,
        commonModel: DuelDetailCommonModel,
        dependencyResolver: DependencyResolver
    ) {
        actionBarPresenter.configure {
            addBackButton()
            addSubSportSection(baseModel.sportId)
            // The share info comes from a ResultsModelImpl that wraps both models and the
            // resolver. The resolver's shareInfoResolverType therefore decides what gets shared.
            addTakeScreenshotButton(
                baseModel.sportId,
                dependencyResolver.shareInfoResolverType.getShareInfo(
                    ResultsModelImpl(
                        baseModel,
                        commonModel,
                        dependencyResolver
                    )
                ), false
            )
            addDisableNotificationButton(
                DisabledNotificationEventData.from(
                    baseModel,
                    commonModel
                )
            )

            // The favorite entry draws on both models: event id, sport id, the duel flag and the
            // tournament template id come from baseModel, while start and end times come from
            // commonModel.
            addFavoriteMyGameButton(
                MyGames.Entry(
                    baseModel.eventId,
                    baseModel.sportId,
                    commonModel.startTime,
                    commonModel.endTime,
                    baseModel.settings.isDuel,
                    baseModel.league.tournamentTemplateId
                )
            )
        }
    }

    /**
     * Shows the sport section, or an empty subsection while the sport is not known.
     */
    override fun initActionBar(sportId: Int?) {
        actionBarPresenter.configure {
            addBackButton()
            if (sportId != null) addSubSportSection(sportId) else addSubSection("")
        }
    }

}
