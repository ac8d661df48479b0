/*
 * Shows the home and away participant names in the two name TextViews of the horizontal event
 * summary, bolding the side that the model reports as the winner. fillHolder works out one bold
 * flag per side from model.winner. It then builds each label with getParticipantName: the name
 * gets a bold or normal typeface span, followed by an optional starting position shown in the
 * secondary text color. The span and builder factories come in through the constructor, and their
 * defaults are used when none are passed.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.view.SpanFactory
import eu.ralravik.RalraVik_cz.view.SpannedTextBuilder
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.sharedlib.data.participant.ParticipantType

class ParticipantNameFiller(private val spanFactory: SpanFactory = SpanFactory()
, private val spannedTextBuilderFactory: SpannedTextBuilder.Factory = SpannedTextBuilder.Factory()
) : ViewHolderFiller<View, EventModel> {

    /**
     * Builds one styled label: the name carries its typeface span, and a non-null startingPosition
     * adds a space and the position in parentheses.
     */
    private fun getParticipantName(context: Context, name: String, startingPosition: String?, bold: Boolean): SpannableStringBuilder {
        val spannedTextBuilder = spannedTextBuilderFactory.createBuilder()
                .appendSpan(name, spanFactory.getSpannableString(name), spanFactory.getTypefaceSpan(if (bold) Typeface.BOLD else Typeface.NORMAL))

        // For name "Team A" and startingPosition "3", the result is "Team A (3)", where only "(3)"
        // gets the secondary color; with null, the label is just the styled name.
        if (startingPosition != null) {
            spannedTextBuilder.append(" ").appendSpan("($startingPosition)", spanFactory.getTextColorSpan(context, R.color.textColorSecondary))
        }
        return spannedTextBuilder.build()
    }

    override fun fillHolder(context: Context, holder: View, model: EventModel) {
        val homeName = holder.findViewById<TextView>(R.id.fragment_event_detail_tab_summary_horizontal_participant_home_name)
        val awayName = holder.findViewById<TextView>(R.id.fragment_event_detail_tab_summary_horizontal_participant_away_name)

        val homeBold: Boolean
        val awayBold: Boolean
        // Exactly one side is bold for HOME or AWAY, and any other winner value leaves both names
        // in normal weight.
        when (model.winner) {
            ParticipantType.HOME -> {
                homeBold = true
                awayBold = false
            }
            ParticipantType.AWAY -> {
                homeBold = false
                awayBold = true
            }
            else -> {
                homeBold = false
                awayBold = false
            }
        }

        val homeNameText = getParticipantName(context, model.homeNameRaw, model.participantStartPositionHome, homeBold)
        val awayNameText = getParticipantName(context, model.awayNameRaw, model.participantStartPositionAway, awayBold)

        homeName.text = homeNameText
        awayName.text = awayNameText
    }
}
