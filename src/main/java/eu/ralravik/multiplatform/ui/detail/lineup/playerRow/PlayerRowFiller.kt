/*
 * Binds one lineup row, with a home player and an away player, to a reused holder of views. fill
 * first resets visibilities and name widths, then fills each side. It then checks whether both
 * sides fit the row's width; if they do not, it moves their incidents to second-row views and may
 * cap the name widths. Click handling is attached last, one player at a time.
 */
package eu.ralravik.multiplatform.ui.detail.lineup.playerRow

import eu.ralravik.multiplatform.repository.model.lineup.Player
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.resolver.resolveFlagFor
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.detail.lineup.IncidentsFiller
import eu.ralravik.multiplatform.ui.detail.lineup.PlayerOnClickFiller
import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.LineupIncidentsView
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.View
import eu.ralravik.multiplatform.ui.view.Visibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * incidentsFiller draws a player's incidents into an incidents view. spaceBetweenPlayers is the
 * gap added between the two sides when checking whether they fit, in the same units as the
 * measured widths.
 */
class PlayerRowFiller<T>(
    private val incidentsFiller: IncidentsFiller<T>,
    private val spaceBetweenPlayers: Int,
    private val playerOnClickFiller: ViewFiller<PlayerOnClickFiller.Player, View>
) : ViewFiller<PlayerRowModel, PlayerRowHolder<T>>, KoinComponent {
    /**
     * Resolved lazily through Koin, so the Resources binding must exist by the time the first flag
     * is looked up.
     */
    private val resources by inject<Resources>()
    private fun copyIncidents(view: LineupIncidentsView<T>, target: LineupIncidentsView<T>){
        // An empty source is left alone, so that side's second row stays hidden as fill set it.
        if(view.isEmpty) return
        view.setVisibility(Visibility.GONE)
        // The source is hidden here but not cleared; the next fill clears it in
        // fillPlayerIfNotEmpty.
        target.setViewContent(view.viewContent)
        target.setVisibility(Visibility.VISIBLE)
    }
    private fun fillPlayerIfNotEmpty(
        name: TextView,
        flag: ImageView,
        incidents: LineupIncidentsView<T>,
        incidentsSecondRow: LineupIncidentsView<T>,
        player: Player?
    ): Boolean{
        // A null player, a null name or an empty name counts as empty. The returned Boolean tells
        // fill whether this side shows anything.
        if(player?.name != null && player.name != "") {
            incidents.setVisibility(Visibility.VISIBLE)
            name.setVisibility(Visibility.VISIBLE)
            val flagResource = resources.drawable.resolveFlagFor(player.countryId)
            if(flagResource != null){
                flag.setVisibility(Visibility.VISIBLE)
                flag.setImageRes(flagResource)
            }else{
                // INVISIBLE rather than GONE keeps the flag's slot in the layout for a named
                // player whose country has no flag.
                flag.setVisibility(Visibility.INVISIBLE)
            }
            name.text = player.name
            // Clearing before filling stops incidents from an earlier binding of this reused view
            // from piling up.
            incidents.clearViewContent()
            incidentsFiller.fill(player.incidents, incidents)
            return true
        }else{
            name.setVisibility(Visibility.GONE)
            flag.setVisibility(Visibility.GONE)
            incidents.setVisibility(Visibility.GONE)
            incidents.clearViewContent()
            // The second row is cleared only on this empty branch. For a filled player, fill has
            // already hidden it, and copyIncidents replaces its content.
            incidentsSecondRow.setVisibility(Visibility.GONE)
            incidentsSecondRow.clearViewContent()
        }

        return false
    }

    private fun moveIncidentsIfPlayersOverlaps(holder: PlayerRowHolder<T>) {
        // Each side's fixed width is measured with its own flag width
        val homeFixedWidth =
            holder.homeFlag.exactWidthWithPadding + holder.homeName.exactWidthWithPadding + holder.homeIncidents.exactWidthWithPadding
        val awayFixedWidth =
            holder.awayFlag.exactWidthWithPadding + holder.awayName.exactWidthWithPadding + holder.awayIncidents.exactWidthWithPadding

        // The parent must already be measured when fill runs, because its measured width minus the
        // root's horizontal padding is the space available.
        val parentWidth =
            holder.parent.measuredWidth - holder.root.paddingLeft - holder.root.paddingRight

        var playersAreAOverlay = false

        // Example: with a width of 300 and a spacing of 16, sides of 150 and 140 give 306 > 300,
        // so both sides' incidents move to the second row.
        if (homeFixedWidth + awayFixedWidth + spaceBetweenPlayers > parentWidth) {
            playersAreAOverlay = true

            val awayNameWidth = holder.awayFlag.exactWidthWithPadding + holder.awayName.exactWidthWithPadding
            val homeNameWidth = holder.homeFlag.exactWidthWithPadding + holder.homeName.exactWidthWithPadding
            // If flags and names alone still overflow, both names get the same width: half the
            // space minus twice the home flag width, e.g. 300/2 − 2×20 = 110.
            if(homeNameWidth + awayNameWidth + spaceBetweenPlayers > parentWidth) {
                val nameEachWidth = (parentWidth / 2) - holder.homeFlag.exactWidthWithPadding * 2
                holder.homeName.width = nameEachWidth
                holder.awayName.width = nameEachWidth
            }
        }

        if (playersAreAOverlay) {
            copyIncidents(holder.homeIncidents,holder.homeIncidentSecondRow)
            copyIncidents(holder.awayIncidents,holder.awayIncidentsSecondRow)
        }
    }

    override fun fill(model: PlayerRowModel, viewHolder: PlayerRowHolder<T>) {
        viewHolder.homeIncidents.setVisibility(Visibility.VISIBLE)
        viewHolder.awayIncidents.setVisibility(Visibility.VISIBLE)
        viewHolder.homeIncidentSecondRow.setVisibility(Visibility.GONE)
        viewHolder.awayIncidentsSecondRow.setVisibility(Visibility.GONE)
        // Names go back to wrapping their content, undoing any fixed width set by an earlier
        // overflow.
        viewHolder.homeName.setWidth(View.Constants.WRAP_CONTENT)
        viewHolder.awayName.setWidth(View.Constants.WRAP_CONTENT)

        val filledHome = fillPlayerIfNotEmpty(
            viewHolder.homeName,
            viewHolder.homeFlag,
            viewHolder.homeIncidents,
            viewHolder.homeIncidentSecondRow,
            model.home
        )
        val filledAway = fillPlayerIfNotEmpty(
            viewHolder.awayName,
            viewHolder.awayFlag,
            viewHolder.awayIncidents,
            viewHolder.awayIncidentsSecondRow,
            model.away
        )

        // When both sides are empty there is nothing to measure, so the overlap check is skipped.
        if (filledHome || filledAway)
            moveIncidentsIfPlayersOverlaps(viewHolder)

        // A click handler is attached for any non-null player, even one whose empty name left the
        // view hidden.
        fillOnClick(model.home, viewHolder.homeName)
        fillOnClick(model.away, viewHolder.awayName)
    }

    private fun fillOnClick(player: Player?, view: TextView) {
        player?.run {
            playerOnClickFiller.fill(
                PlayerOnClickFiller.Player.forId(id),
                view
            )
        }
    }
}
