/*
 * Prepares a news event row to serve as the header of a draw match. DrawMatchHeaderModel is built
 * from either a DrawModel.Event or a RoundItem. fillHolder takes the model and writes the
 * background, the series scores, the two names with the winner in bold, and the participant logos.
 * Only one logo per side is shown. Each logo is loaded through a new CPImageLogoWidget. That
 * widget shares the cpImageLogoCallbacks passed to the constructor.
 */
package eu.ralravik.RalraVik_cz.dialog.draw

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.DrawModel.RoundItem
import eu.ralravik.RalraVik_cz.databinding.NewsEventRowBinding
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.RalraVik_cz.viewCP.basePlatform.CPImageViewImpl
import eu.ralravik.RalraVik_cz.viewCP.callbacksPlatform.CPNewsImageLogoCallbacks
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.standings.DrawModel
import eu.ralravik.sharedlib.data.table.view.news.ParticipantKind
import eu.ralravik.sharedlib.viewCP.widgets.CPImageLogoWidget
import eu.ralravik.sharedlib.viewCP.widgets.ImageProperties

class DrawMatchHeaderFiller(
    private val cpImageLogoCallbacks: CPNewsImageLogoCallbacks = CPNewsImageLogoCallbacks()
) : ViewHolderFiller<NewsEventRowBinding, DrawMatchHeaderFiller.DrawMatchHeaderModel> {

    data class DrawMatchHeaderModel(
        val isHomeWinner: Boolean,
        val isAwayWinner: Boolean,
        val homeResults: List<String>,
        val awayResults: List<String>,
        val homeName: String,
        val awayName: String,
        val homeImage: Image,
        val awayImage: Image,
    ) {
        /**
         * A side counts as winner when its participant id equals winnerId. If winnerId matches
         * neither participant, both flags are false.
         */
        constructor(
            event: DrawModel.Event
        ) : this(
            event.homeParticipant.id == event.winnerId,
            event.awayParticipant.id == event.winnerId,
            event.homeResults,
            event.awayResults,
            event.homeParticipant.name,
            event.awayParticipant.name,
            event.homeParticipant.image,
            event.awayParticipant.image,
        )

        /**
         * The winner is found by comparing each participant with the advancing participant using
         * equals. Null result arrays become empty lists, which later show as an empty score. Raw
         * image values are wrapped as the LOGO_MOBILE variant.
         */
        constructor(
            roundItem: RoundItem
        ) : this(
            roundItem.homeEventParticipant == roundItem.advancingEventParticipant,
            roundItem.awayEventParticipant == roundItem.advancingEventParticipant,
            roundItem.homeResults?.toList() ?: emptyList(),
            roundItem.awayResults?.toList() ?: emptyList(),
            roundItem.homeEventParticipant.name,
            roundItem.awayEventParticipant.name,
            Image(roundItem.homeEventParticipant.image, Image.ImageVariant.LOGO_MOBILE),
            Image(roundItem.awayEventParticipant.image, Image.ImageVariant.LOGO_MOBILE),
        )
    }

    /**
     * Each call creates its own widget and properties, with participantKind fixed to DEFAULT. Only
     * the callbacks object is reused between calls.
     */
    private fun cpImageLogoWidget(image: Image, view: ImageView) {
        val properties = ImageProperties()
        properties.participantKind = ParticipantKind.DEFAULT
        val widget = CPImageLogoWidget(
            CPImageViewImpl(view, IconResourceResolverImpl.getInstance()),
            cpImageLogoCallbacks
        )
        widget.setImageLogo(image.getImage(), properties)
    }

    /**
     * Uses the placeholder's imageName when path is null or empty, so the widget always receives a
     * non-null name.
     */
    private fun Image.getImage() = if (path.isNullOrEmpty()) placeholder.imageName else path!!

    override fun fillHolder(context: Context, holder: NewsEventRowBinding, model: DrawMatchHeaderModel) {
        with(holder) {
            root.setBackgroundResource(R.color.dialog_header_footer_bg)
            scoreHome.text = model.homeResults.getSeriesScores()
            scoreAway.text = model.awayResults.getSeriesScores()

            newsEventRowNameHome.text = model.homeName
            // The home name applies the style through setTypeface with a style argument. The away
            // name builds the Typeface first. In both cases the text is bold only for the winner.
            newsEventRowNameHome.setTypeface(newsEventRowNameHome.typeface, model.isHomeWinner.conditionalBold())
            newsEventRowNameAway.text = model.awayName
            newsEventRowNameAway.setTypeface(Typeface.create(newsEventRowNameAway.typeface, model.isAwayWinner.conditionalBold()))

            scoreDelimiter.text = "-"
            // The row layout has second logo and border slots on each side. They are hidden so
            // that only one logo per side remains.
            newsEventRowLogoHome2.visibility = View.GONE
            playerBackgroundBorderHome2.visibility = View.GONE
            newsEventRowLogoAway2.visibility = View.GONE
            playerBackgroundBorderAway2.visibility = View.GONE
            cpImageLogoWidget(model.homeImage, newsEventRowLogoHome)
            cpImageLogoWidget(model.awayImage, newsEventRowLogoAway)
        }
    }

    // A single result is shown as is, several are summed up.
    private fun List<String>.getSeriesScores() = when {
        isEmpty() -> ""
        size == 1 -> this[0]
        else -> sumOf { result -> result.toInt() }.toString()
    }

}

/**
 * Maps true to Typeface.BOLD and false to Typeface.NORMAL, for use as a typeface style argument.
 */
fun Boolean.conditionalBold(): Int = if (this) Typeface.BOLD else Typeface.NORMAL
