/*
 * Drives a detail header that is not a duel by reducing it to a single league row. Update maps the
 * base model's sport and league fields into a LeagueRowModel and passes it to the wrapped league
 * row component. Action listeners go to that same component.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.ui.UIComponent
import eu.ralravik.multiplatform.ui.header.LeagueRowModel

class NoDuelHeaderUIComponent(
    private val leagueRowUiComponent: UIComponent<LeagueRowModel, HeaderActions>,
): DetailHeaderUiComponent<DetailBaseModel, NoDuelDetailCommonModel> {

    override fun update(data: HeaderState<DetailBaseModel, NoDuelDetailCommonModel>) {
        leagueRowUiComponent.update(with(data.detailBaseModel) {
            // isTopLeague and isDuel are fixed to false rather than taken from the model; the
            // other fields copy league data one to one.
            LeagueRowModel(
                sportId = sportId,
                tournamentStageId = league.tournamentStageId,
                tournamentId = league.tournamentId,
                tournamentTemplateId = league.tournamentTemplateId,
                isTopLeague = false,
                countryId = league.countryId,
                prefix = league.namePrefix,
                leagueName = league.name,
                isDuel = false,
                round = league.round,
            )
        })
    }
    /**
     * The league row gets the given HeaderActions directly; this component adds no handling of its
     * own.
     */
    override fun setActionListener(actionListener: HeaderActions) {
        leagueRowUiComponent.setActionListener(actionListener)
    }
}
