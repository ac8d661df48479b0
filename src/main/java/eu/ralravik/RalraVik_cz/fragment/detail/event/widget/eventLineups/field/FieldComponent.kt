/*
 * Adapter component that shows a Formation in a recycler row. The filler lays out players with
 * PlayerGridBuilder, using pixel sizes from resources and a field image from config. The view
 * holder factory inflates the binding chosen by fieldLayout and converts it into a
 * FieldViewHolder. That holder's player views are made by FieldViewHolderFactory and filled by
 * PlayerFiller. The click and incident fillers come from factory parameters whose defaults read
 * sport, actions and config, so callers can replace either one without rebuilding the rest.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field

import android.content.res.Resources
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.PlayerViewLayoutBinding
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view.BindingToPlayerHolderConvertor
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view.FieldViewHolderFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view.getBindingInflateRef
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view.getBindingToHolderConvertor
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.ui.MPView.factory.BindingToViewHolderConvertor
import eu.ralravik.core.ui.MPView.factory.ViewFactory
import eu.ralravik.core.ui.MPView.factory.ViewHolderFactory
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerMP
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompatMP
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.lineups.FieldLayouts
import eu.ralravik.multiplatform.config.incidents.IncidentIconResolver
import eu.ralravik.multiplatform.repository.model.lineup.Formation
import eu.ralravik.multiplatform.ui.detail.lineup.IncidentsFiller
import eu.ralravik.multiplatform.ui.detail.lineup.PlayerOnClickFiller
import eu.ralravik.multiplatform.ui.detail.lineup.field.FieldUIFiller
import eu.ralravik.multiplatform.ui.detail.lineup.field.FieldViewHolder
import eu.ralravik.multiplatform.ui.detail.lineup.field.PlayerFiller
import eu.ralravik.multiplatform.ui.detail.lineup.field.PlayerGridBuilder
import eu.ralravik.multiplatform.ui.detail.lineup.field.PlayerJerseyResolver

/**
 * By default the click filler uses sport.isPlayerPageEnabled and actions::onPlayerClick, and the
 * incidents filler takes config.fieldFeatures.incidentsGroupLimit together with the resolver it is
 * given.
 */
internal class FieldComponent(
    config: Config,
    resources: Resources,
    sport: Sport,
    actions: EventLineupsActions,
    fieldLayout: FieldLayouts,
    viewFactory: ViewFactory,
    playerOnClickFillerFactory: (playerLayout: Int) -> PlayerOnClickFiller = { playerLayout ->
        PlayerOnClickFiller(
            sport.isPlayerPageEnabled,
            actions::onPlayerClick,
            playerLayout
        )
    },
    incidentsFillerFactory: (incidentIconResolver: IncidentIconResolver) -> IncidentsFiller<String> = {
        IncidentsFiller(
            it,
            config.fieldFeatures.incidentsGroupLimit
        )
    }
) : AdapterComponent<Formation, ViewHolderCompat<FieldViewHolder>> {

    // Null means no click on the whole formation row; player clicks are handled inside each player
    // view by PlayerOnClickFiller.
    override val onClickListener: ((Formation) -> Unit)? = null

    // One FieldViewHolderFactory is built per component and handed to the fieldLayout-specific
    // convertor. Player views are bound with PlayerViewLayoutBinding::bind and wrapped in
    // BindingToPlayerHolderConvertor. The three config jersey values feed PlayerJerseyResolver in
    // order. The drawable rounded_bg_ripple is passed as the playerLayout argument of the click
    // filler factory.
    private val bindingToFieldHolder: (ViewBinding) -> BindingToViewHolderConvertor<ViewBinding, FieldViewHolder> =
        fieldLayout.getBindingToHolderConvertor(
            FieldViewHolderFactory(
                PlayerFiller(
                    PlayerJerseyResolver(
                        config.fieldFeatures.jerseys.first,
                        config.fieldFeatures.jerseys.second,
                        config.fieldFeatures.jerseys.third
                    ),
                    incidentsFillerFactory(config.incidentIconResolver),
                    playerOnClickFillerFactory(R.drawable.rounded_bg_ripple)
                ),
                viewFactory,
                ViewHolderFactory(PlayerViewLayoutBinding::bind),
                { printBinding -> BindingToPlayerHolderConvertor(printBinding) },
                R.layout.player_view_layout
            )
        )

    // getDimensionPixelOffset truncates each dimension to whole pixels, so a size of 56.7 px gives
    // 56. The regular width, single width and height are passed in that order.
    override val filler: RecyclerViewFiller<Formation, ViewHolderCompat<FieldViewHolder>> =
        ViewFillerMP(
            FieldUIFiller(
                PlayerGridBuilder(),
                resources.getDimensionPixelOffset(R.dimen.lineup_player_view_width),
                resources.getDimensionPixelOffset(R.dimen.lineup_player_view_width_single),
                resources.getDimensionPixelOffset(R.dimen.lineup_player_view_height),
                config.fieldFeatures.fieldImage
            )
        )

    // The inflate reference and the binding convertor both come from fieldLayout, so the inflated
    // binding type matches the convertor that consumes it.
    override val viewHolderFactory: ((parent: ViewGroup) -> ViewHolderCompat<FieldViewHolder>) =
        ViewHolderFactoryBindCompatMP(
            fieldLayout.getBindingInflateRef(),
            bindingToFieldHolder
        )

    override val diffCallback: DiffUtil.ItemCallback<Formation> = DiffUtilSameItem()
}
