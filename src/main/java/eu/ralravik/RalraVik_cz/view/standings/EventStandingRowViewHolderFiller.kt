/*
 * Binds one standings row by setting the row highlight, rank badge, team image and name, an
 * optional live match score and a variable number of text columns from a Team onto an
 * EventStandingRowViewHolder. The badge styling comes from the team's qualification color and the
 * score styling from its live score status. The name becomes a styled span when the live position
 * changed. Taps on the team area and the live score go through the two constructor lambdas, which
 * by default either show a toast when the id equals actualEventId or queue navigation on the
 * activity. Listeners and backgrounds are set in both branches of their checks, so a reused holder
 * keeps nothing from an earlier team.
 */
package eu.ralravik.RalraVik_cz.view.standings

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import eu.ralravik.RalraVik_cz.LsFragmentActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.config.core.Config
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageEnabledProviderImpl
import eu.ralravik.RalraVik_cz.data.standings.Team
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.extensions.getThemedAttribute
import eu.ralravik.multiplatform.config.ParticipantPageEnabledProvider
import eu.ralravik.multiplatform.navigation.Destination

class EventStandingRowViewHolderFiller @JvmOverloads constructor(
    private val sportId: Int,
    private val actualEventId: String?,
    private val participantPageEnabledProvider: ParticipantPageEnabledProvider = ParticipantPageEnabledProviderImpl(Config.INSTANCE),
    private val livePositionChangeSpanProvider: LivePositionChangeSpanProvider = LivePositionChangeSpanProvider(),
    private val translate: Translate = Translate.INSTANCE,
    private val dynamicColumnFactory: DynamicColumnFactory = DynamicColumnFactory(R.layout.fragment_standing_table_row_textview),
    private val layoutInflaterGetterFactory: () -> LayoutInflaterGetter = { LayoutInflaterGetter() },
    private val onStandingClick: (String) -> Unit = { participantId ->
        if (participantId == actualEventId) {
            // The default team click shows a short toast instead of navigating when the clicked
            // participant id equals actualEventId.
            SharedToast.showText(translate.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_TEAM_PAGE_ALREADY_OPEN), Toast.LENGTH_SHORT)
        } else {
            // Navigation is queued as a task that receives the activity and uses its navigator to
            // open the participant page.
            LsFragmentActivity.ActivityTaskQueue.addTask {
                it.navigator.navigateWithinAppTo(Destination.ParticipantPage(sportId, participantId))
            }
        }
    },
    private val onLiveMatchClick: (String) -> Unit = { eventId ->
        if (eventId == actualEventId) {
            SharedToast.showText(translate.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_H2H_MATCH_ALREADY_OPEN), Toast.LENGTH_SHORT)
        } else {
            LsFragmentActivity.ActivityTaskQueue.addTask {
                it.navigator.navigateWithinAppTo(eu.ralravik.multiplatform.navigation.Destination.DetailPage(sportId, eventId, null))
            }
        }
    }
) : ViewHolderFiller<EventStandingRowViewHolder, Team> {

    private fun fillLiveScoreOnClick(liveScore: View, team: Team) {
        // Clears the listener when there is no live event, so a handler from a team previously
        // bound to this view does not stay.
        if (team.liveEventId == null) {
            liveScore.setOnClickListener(null)
        } else {
            liveScore.setOnClickListener {
                onLiveMatchClick(team.liveEventId)
            }
        }
    }

    private fun fillParticipantPageOnClick(teamContainer: View, team: Team) {
        val ids = team.teamIds
        // A team is clickable only with exactly one id and the participant page enabled for this
        // sport; a team with two ids gets neither the selector background nor a listener.
        if (ids != null && ids.size == 1 && participantPageEnabledProvider.isEnabled(sportId)) {
            teamContainer.setBackgroundResource(R.drawable.bg_list_selector)
            teamContainer.setOnClickListener {
                onStandingClick(team.teamIds[0])
            }
        } else {
            teamContainer.setOnClickListener(null)
            teamContainer.setBackgroundResource(0)
        }
    }

    override fun fillHolder(context: Context, holder: EventStandingRowViewHolder, team: Team) {


        val defaultTextColor = context.getThemedAttribute(android.R.attr.textColorPrimary)
        val defaultLiveTextColor = context.getThemedAttribute(R.attr.textColorLive);
        val liveTableLosingScore = ContextCompat.getColor(context, R.color.fs_red)
        val liveTableWinningScore = ContextCompat.getColor(context, R.color.fs_green)
        val liveMatchImageSize = context.resources.getDimensionPixelSize(R.dimen.standing_additional_info_size)

        holder.root.setBackgroundResource(if (team.selected) R.color.highlighted_background else android.R.color.transparent)
        fillParticipantPageOnClick(holder.teamContainer, team)

        holder.rank.setText(context.resources.getString(R.string.rank_format, team.ranking.toString()))
        val textColor: Int
        var textColorSetup = false

        val qualification = team.qualification
        // A non-zero qualification color fills the rank badge and switches the rank text to the
        // onDark color in bold; otherwise the badge color is 0, which is fully transparent, and
        // the text uses the primary color.
        val background = if (qualification != null && qualification.color != 0) {
            textColor = context.getThemedAttribute(R.attr.onDark)
            textColorSetup = true
            qualification.color
        } else {
            textColor = defaultTextColor
            0
        }

        holder.rank.setTextColor(textColor)
        holder.rank.setTypeface(Typeface.create(holder.rank.typeface, if (textColorSetup) Typeface.BOLD else Typeface.NORMAL))
        // Assumes the rank view's background is a GradientDrawable; any other drawable makes this
        // cast throw.
        val drawable = holder.rank.background as GradientDrawable
        drawable.setColor(background)

        if (team.imageUrl != null) {
            holder.teamImage.visibility = View.VISIBLE
            // With an image URL but an empty name, the image is INVISIBLE and keeps its space;
            // with no URL it is GONE.
            if (team.teamName.isEmpty()) {
                holder.teamImage.visibility = View.INVISIBLE
            } else {
                holder.teamImage.setImageName(team.imageUrl)
            }
        } else {
            holder.teamImage.visibility = View.GONE
        }

        if (team.livePositionChange != 0) {
            // A non-zero position change renders the name as a span from the provider, using red
            // and green with down and up arrow drawables sized by standing_additional_info_size.
            holder.teamName.text = livePositionChangeSpanProvider.provideLivePositionChangeSpan(
                team,
                LivePositionChangeSpanProvider.Styling(
                    liveTableLosingScore,
                    liveTableWinningScore,
                    R.drawable.arrow_position_down,
                    R.drawable.arrow_position_up,
                    liveMatchImageSize
                ),
                context
            )
            holder.teamName.requestLayout()
        } else {
            holder.teamName.text = team.teamName
        }

        //LIVE MATCH SCORE
        if (team.liveMatchScore != null) {
            // Status -1 gives the losing background, 1 the winning one, and any other value, such
            // as 0, the draw background.
            when (team.liveMatchScoreStatus) {
                -1 -> holder.liveMatchScore.setBackgroundResource(R.drawable.live_table_losing_score)
                1 -> holder.liveMatchScore.setBackgroundResource(R.drawable.live_table_winning_score)
                else -> holder.liveMatchScore.setBackgroundResource(R.drawable.live_table_draw_score)
            }
            holder.liveMatchScore.visibility = View.VISIBLE
            holder.liveMatchScore.text = team.liveMatchScore
            fillLiveScoreOnClick(holder.liveMatchScore, team)
        } else {
            holder.liveMatchScore.visibility = View.GONE
        }

        //Columns
        val inflater = layoutInflaterGetterFactory()
        // Creates one column per regular data entry; widths is read with the same index, so it
        // must hold at least as many entries as data.
        for (i in 0..team.columns.data.size - 1) {
            val column = dynamicColumnFactory.createColumn(
                context,
                inflater,
                holder.columns,
                i,
                holder.teamContainer,
                team.columns.widths[i]
            )

            // a non-empty live value replaces the regular column value
            var isColumnUpdated = i < team.columnsLive.data.size && team.columnsLive.data[i].isNotEmpty()
            // For example, data ["10", "3"] with live ["", "5"] shows 10 in the primary color and
            // 5 in the live color; live entries past data's size are ignored.
            var text = team.columns.data[i]
            if (isColumnUpdated) {
                text = team.columnsLive.data[i]
            }

            column.text = text
            column.setTextColor(if (isColumnUpdated) defaultLiveTextColor else defaultTextColor)
        }
    }
}
