/*
 * Looks up each child view once, at construction, and wraps it in the shared-library view types.
 * The transfer filler then works with CPView, CPImageView, CPTextView and LogoNameHolder, not
 * Android widgets. Each logo-and-name pair for the player and the two teams is built by the same
 * helper, which differ only in view ids. Each image view gets the icon resolver from
 * IconResourceResolverImpl.getInstance().
 */
package eu.ralravik.RalraVik_cz.view.participant.teamTransfers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl
import eu.ralravik.RalraVik_cz.viewCP.basePlatform.CPImageViewImpl
import eu.ralravik.RalraVik_cz.viewCP.basePlatform.CPTextViewImpl
import eu.ralravik.RalraVik_cz.viewCP.basePlatform.CPViewImpl
import eu.ralravik.RalraVik_cz.viewCP.callbacksPlatform.CPImageLogoCallbacksImpl
import eu.ralravik.sharedlib.filler.logoName.LogoNameHolder
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView
import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView
import eu.ralravik.sharedlib.viewCP.basePlatform.CPView
import eu.ralravik.sharedlib.viewCP.widgets.CPImageLogoWidget

/**
 * Views of a team transfer row (fragment_participant_page_team_transfer_row), wrapped once as the
 * shared views the transfer filler writes into: the player, the two teams, the direction, date and
 * type of the transfer.
 */
class TeamTransfersTransferViewHolder(view: View) {
    /**
     * root wraps the row view itself, not one of its children.
     */
    val root: CPView<*> = CPViewImpl(view)
    val imageViewTransferDirection: CPImageView<*> = imageView(view, R.id.imageViewTransferDirection)
    val logoNameHolderPlayer = logoNameHolder(view, R.id.playerLogo, R.id.playerName)
    val logoNameHolderTeamHome = logoNameHolder(view, R.id.teamHomeLogo, R.id.teamHomeName)
    val logoNameHolderTeamAway = logoNameHolder(view, R.id.teamAwayLogo, R.id.teamAwayName)
    val textViewTransferDate: CPTextView<*> = CPTextViewImpl(view.findViewById<TextView>(R.id.textViewTransferDate))
    val textViewTransferType: CPTextView<*> = CPTextViewImpl(view.findViewById<TextView>(R.id.textViewTransferType))

    /**
     * Used for the direction image and for each of the three logos. All of them share the resolver
     * returned by getInstance().
     */
    private fun imageView(view: View, id: Int) =
        CPImageViewImpl(view.findViewById<ImageView>(id), IconResourceResolverImpl.getInstance())

    /**
     * Joins a logo widget and a name text. The widget is built on an image view with a new
     * CPImageLogoCallbacksImpl, so each of the three pairs gets its own callbacks object.
     */
    private fun logoNameHolder(view: View, logoId: Int, nameId: Int) = LogoNameHolder(
        CPImageLogoWidget(imageView(view, logoId), CPImageLogoCallbacksImpl()),
        CPTextViewImpl(view.findViewById<TextView>(nameId))
    )
}
