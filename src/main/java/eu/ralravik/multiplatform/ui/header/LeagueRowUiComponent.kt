/*
 * Binds a LeagueRowModel to the views of a LeagueRowViewHolder and, for clickable rows, reports
 * clicks on the root view. update stores the model and then fills every view from it, so a click
 * that arrives before the first update is ignored. Resources and the time zone come from Koin
 * injection, and the sport icon is looked up through configResolver by sport id. Top-league status
 * sets the selected state, text color and background. Clickability picks a hover drawable over a
 * flat color and shows the arrow only when the sport icon is hidden.
 */
package eu.ralravik.multiplatform.ui.header

import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.resolver.resolveFlagFor
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import eu.ralravik.multiplatform.ui.UIComponent
import eu.ralravik.multiplatform.ui.detail.header.HeaderActions
import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.OnClickListener
import eu.ralravik.multiplatform.ui.view.View
import eu.ralravik.multiplatform.ui.view.Visibility

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LeagueRowUiComponent(
    private val viewHolder: LeagueRowViewHolder,
    private val isLeagueRowClickable: Boolean,
    private val showSportIcon: Boolean = true,
    private val configResolver: ResolverMultiplatform = ConfigResolver,
) : UIComponent<LeagueRowModel, HeaderActions>, KoinComponent {

    private val resources: Resources by inject()
    private val timeZoneProvider: TimeZoneProvider by inject()

    /**
     * Last model passed to update; it is lateinit, so the click listener checks that it is
     * initialized before reading it.
     */
    private lateinit var data: LeagueRowModel

    private fun fill(
        model: LeagueRowModel,
        holder: LeagueRowViewHolder,
    ) = holder.run {
        prefixName.setSelected(model.isTopLeague)
        leagueName.setSelected(model.isTopLeague)
        setBackgroundRes(root, model.isTopLeague, isLeagueRowClickable)
        showSportIcon.let {
            if (it) {
                sportIcon?.setSportIcon(model.sportId)
            } else {
                sportIcon?.setVisibility(Visibility.GONE)
            }
        }
        countryFlag.setImageRes(resources.drawable.resolveFlagFor(model.countryId))
        prefixName.setText(model.prefix)
        val leagueNameText = model.getLeagueNameWithRound()
        // A blank name leaves the earlier text and colors in place; only the visibility below
        // changes, hiding the name and colon together.
        if (!leagueNameText.isBlank()) {
            leagueName.setText(leagueNameText)
            leagueName.setTextColorRes(model.getColor())
            colon?.setTextColorRes(model.getColor())
        }
        val visibility = if (leagueNameText.isBlank()) Visibility.GONE else Visibility.VISIBLE
        leagueName.setVisibility(visibility)
        colon?.setVisibility(visibility)
        arrow?.setVisibility(if (isLeagueRowClickable && !showSportIcon) Visibility.VISIBLE else Visibility.GONE)
    }

    private fun LeagueRowModel.getColor(): Int {
        // The top-league check comes first, so a model that is both a top league and an event list
        // gets the popular color.
        return when {
            isTopLeague -> resources.color.header_text_popular
            isEventList -> resources.color.header_text_event_list
            else -> resources.color.header_text
        }
    }

    private fun LeagueRowModel.getLeagueNameWithRound(): String {
        // stageTime takes priority over round. For example, "Cup" with round "Final" and no
        // stageTime gives "Cup - Final". Any stageTime replaces the round with a time formatted
        // from seconds in the injected time zone.
        return if (stageTime != null) {
            leagueName + " - " + FormattedDateTime.Time.createFromSeconds(stageTime, timeZoneProvider)
        } else {
            if (round.isNullOrEmpty()) {
                leagueName
            } else {
                leagueName + " - " + round
            }
        }
    }

    private fun setBackgroundRes(view: View, isTopLeague: Boolean, isClickable: Boolean) {
        // Clickable rows get a hover drawable and non-clickable rows a flat color, each with a
        // popular variant for top leagues.
        if (isClickable) {
            view.setBackgroundDrawableRes(
                if (isTopLeague) {
                    resources.drawable.leagues_header_hover_popular
                } else {
                    resources.drawable.leagues_header_hover
                },
            )
        } else {
            view.setBackgroundColorRes(
                if (isTopLeague) {
                    resources.color.header_background_popular
                } else {
                    resources.color.header_background
                },
            )
        }
    }

    private fun ImageView.setSportIcon(sportId: Int) {
        setVisibility(Visibility.VISIBLE)
        setImageRes(configResolver.forSettings(Settings.getDefault(sportId)).resources.sportIcon)
    }

    override fun setActionListener(actionListener: HeaderActions) {
        // Non-clickable rows register no listener, so this call has no effect for them.
        if (isLeagueRowClickable) {
            viewHolder.root.setOnClickListener(object : OnClickListener {
                override fun onClick() {
                    if (::data.isInitialized) {
                        actionListener.onLeagueRowClick(data)
                    }
                }
            })
        }
    }

    override fun update(data: LeagueRowModel) {
        this.data = data
        fill(data, viewHolder)
    }
}
