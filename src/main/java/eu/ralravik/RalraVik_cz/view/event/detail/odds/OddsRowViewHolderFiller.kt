/*
 * Binds one bookmaker's odds row. It loads the bookmaker logo from the network, formats three odds
 * cells in the odds format configured at bind time, and sets each cell's arrow and strike-through
 * state. When setOnClickInFiller is true, it also makes the whole row clickable. A click records a
 * CLICK_ODD analytics event carrying sport, bookmaker, project and geo parameters. It then opens
 * the bookmaker URI built by BookmakerUriFactory with an ACTION_VIEW intent.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.odds

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.RalraVik_cz.data.EventOddsModel
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabOddsRowLayoutBinding
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.IOddsRowModel
import eu.ralravik.RalraVik_cz.net.updater.BookmakerImageUrlResolverFactory
import eu.ralravik.RalraVik_cz.utils.sharedResources.NamedIconResolver
import eu.ralravik.RalraVik_cz.view.event.summary.BookmakerClickOrigin.ANDROID_ODDS_COMPARISON
import eu.ralravik.RalraVik_cz.view.event.summary.BookmakerUriFactory
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.config.Config
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.LogManager
import eu.ralravik.core.ui.extensions.loadNetImage
import eu.ralravik.javalib.net.BookmakerImageUrlResolver
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent.Key.BOOKMAKER_ID
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent.Key.GEO_IP
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent.Key.PROJECT_ID
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent.Key.SPORT_ID
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent.Key.URL
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent.Type.CLICK_ODD
import eu.ralravik.multiplatform.data.odds.OddsFormatter
import eu.ralravik.multiplatform.data.odds.OddsFormatterImpl

/**
 * Every collaborator except analytics and config has a default. Passing setOnClickInFiller as
 * false leaves click handling to the caller, and the row root then keeps whatever listener it
 * already had.
 */
class OddsRowViewHolderFiller(
        private val analytics: Analytics,
        private val config: Config,
        private val bookmakerImageUrlResolver: BookmakerImageUrlResolver = BookmakerImageUrlResolverFactory.make(),
        private val bookmakerUriFactory: BookmakerUriFactory = BookmakerUriFactory(),
        private val setOnClickInFiller: Boolean = true,
        private val oddsFormatter: OddsFormatter = OddsFormatterImpl()
) : ViewHolderFiller<FragmentEventDetailTabOddsRowLayoutBinding, IOddsRowModel> {

    private fun setUpCell(view: TextView, arrow: ImageView, cell: EventOddsModel.OddsCell) {
        view.text = oddsFormatter.getFormattedOdd(config.odds.oddsFormat, cell.value)
        // Inactive odds are shown struck through
        view.paintFlags  = if (cell.active) {
            // The and-inv clears only the strike-through bit and the or sets only that bit, so
            // other paint flags survive. Both branches are needed because a recycled view may
            // still carry the flag from a previous cell.
            view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        arrow.setImageResource(getArrowDrawableByName(cell.imagePrefix))
    }

    override fun fillHolder(context: Context, holder: FragmentEventDetailTabOddsRowLayoutBinding, model: IOddsRowModel) {
        holder.let {
            // The logo URL is requested at ODDS_IMAGE_WIDTH_IN_DP for this bookmaker, with a file
            // name derived from the id, such as "bookmaker_16.png" for id 16.
            it.bookmakerIcon.loadNetImage(
                bookmakerImageUrlResolver.getImageForOdds(ODDS_IMAGE_WIDTH_IN_DP, model.bookmakerId),
                null,
                false,
                getBookmakerImageFileName(model.bookmakerId)
            )

            setUpCell(holder.oddsCellFirst, holder.cellFirstArrow, model.oddsCellFirst)
            setUpCell(holder.oddsCellSecond, holder.cellSecondArrow, model.oddsCellSecond)
            setUpCell(holder.oddsCellThird, holder.cellThirdArrow, model.oddsCellThird)
            if(setOnClickInFiller) {
                // The listener captures this bind's model; rebinding the holder replaces it,
                // because a view keeps only one click listener.
                it.root.setOnClickListener { view ->
                    analytics
                        .setEventParameter(SPORT_ID, model.sportId)
                        .setEventParameter(URL, ANDROID_ODDS_COMPARISON.from)
                        .setEventParameter(BOOKMAKER_ID, model.bookmakerId)
                        .setEventParameter(PROJECT_ID, config.project.id)
                        .setEventParameter(GEO_IP, config.app.geoIp)
                        .trackEvent(CLICK_ODD)

                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        bookmakerUriFactory.create(
                            model.bookmakerId,
                            model.sportId,
                            ANDROID_ODDS_COMPARISON
                        )
                    )

                    // NEW_TASK lets startActivity succeed from a view context that is not an
                    // Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    Kocka.log(Level.DEBUG) { manager: LogManager ->
                        manager.log("ODDS_URL: ${intent.data!!}")
                    }
                    view.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * The drawable is looked up by name, so a prefix of "up" resolves the icon named "arrow_up".
     */
    private fun getArrowDrawableByName(name: String) : Int {
        return NamedIconResolver.INSTANCE.resolve("arrow_$name")
    }

    companion object {
        /**
         * This width, in dp, is passed to the image URL resolver to choose the logo size.
         */
        private const val ODDS_IMAGE_WIDTH_IN_DP = 80
        fun getBookmakerImageFileName(id: Int) = "bookmaker_$id.png"
    }

}
