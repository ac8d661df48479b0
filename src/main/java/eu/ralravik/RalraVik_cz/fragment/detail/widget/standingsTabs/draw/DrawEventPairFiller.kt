/*
 * Binds one draw-bracket row, holding one or two matches, into a recycled view holder. fill sets
 * the round label and first-pair background, works out each match's highlight from currentEvents,
 * and passes each present match to fillEvent. fillEvent fills both participants through
 * fillParticipant, wires the row click through setOnEventClicked and sets background levels
 * through setRoundItemBackgroundLevel. fill also shows or hides the arrows to the previous and
 * next matches and forwards their clicks to DrawActions. Because holders are reused, every branch
 * sets visibility, listeners and levels explicitly instead of relying on defaults.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.LevelListDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.FragmentStandingDrawRoundItemBinding
import eu.ralravik.RalraVik_cz.databinding.FragmentStandingDrawRoundItemPairBinding
import eu.ralravik.RalraVik_cz.dialog.draw.DrawMatchDialog
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.core.ui.extensions.dpToPx
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.multiplatform.repository.model.standings.DrawModel

/**
 * The factory parameters default to plain constructors and can be replaced to change how strings,
 * style spans and result text views are built.
 */
class DrawEventPairFiller(
    private val actions: DrawActions,
    private val drawMatchDialog: DrawMatchDialog,
    private val sport: Sport,
    private val drawImageFiller: DrawImageFiller = DrawImageFiller(),
    private val spannableStringBuilderFactory: (string: String) -> SpannableStringBuilder = { SpannableStringBuilder(it) },
    private val customTypefaceSpanFactory: (style: Int) -> StyleSpan = { StyleSpan(it) },
    private val textViewFactory: (context: Context) -> AppCompatTextView = { AppCompatTextView(it) }
) : RecyclerViewFiller<DrawEventPairFiller.DrawEventPairModel, ViewHolderCompat<FragmentStandingDrawRoundItemPairBinding>> {

    companion object {
        /**
         * Minimum width of each result cell, in dp; resultMinWidthPx holds it in pixels.
         */
        private const val RESULTS_MIN_WIDTH = 20

        /**
         * Levels of the row's LevelListDrawable background; a higher level is set last in
         * fillEvent, so 2 wins over 1.
         */
        private const val ITEM_BACKGROUND_LEVEL_DEFAULT = 0
        private const val ITEM_BACKGROUND_LEVEL_EVENT_DETAIL_HIGHLIGHTED = 1
        private const val ITEM_BACKGROUND_LEVEL_HIGHLIGHTED = 2
    }

    // Converted once, when the filler is constructed, not on each bind.
    private val resultMinWidthPx = RESULTS_MIN_WIDTH.dpToPx

    override fun fill(
        model: DrawEventPairModel,
        viewHolder: ViewHolderCompat<FragmentStandingDrawRoundItemPairBinding>
    ) {
        val holder = viewHolder.holder
        // With a child title the label and divider appear, and the first pair takes the selector
        // without top corners; without one, both are hidden and the plain selector is restored.
        model.eventPair.childTitle?.let {
            holder.roundLabel.visibility = View.VISIBLE
            holder.roundLabel.text = it
            holder.roundLabelDivider.visibility = View.VISIBLE
            holder.firstPair.root.setBackgroundResource(R.drawable.draw_round_item_without_top_corners_selector)
        } ?: run {
            holder.roundLabel.visibility = View.GONE
            holder.roundLabelDivider.visibility = View.GONE
            holder.firstPair.root.setBackgroundResource(R.drawable.draw_round_item_selector)
        }

        model.eventPair.firstEvent?.also { event ->
            val currentEvents = model.currentEvents
            // True only if shouldHighlight is set and either current index matches this pair's
            // first index; e.g. indexes.first = 3 and secondEventIndex = 3 gives true, while a
            // null currentEvents gives false.
            val highlighted =
                currentEvents?.let {
                    if (it.shouldHighlight) {
                        it.firstEventIndex == model.eventPair.indexes.first
                                || it.secondEventIndex == model.eventPair.indexes.first
                    } else {
                        false
                    }
                } ?: false

            fillEvent(viewHolder.holder.root.context, holder.firstPair, event, highlighted)
        }
        model.eventPair.secondEvent?.also { event ->
            val currentEvents = model.currentEvents
            val highlighted =
                currentEvents?.let {
                    if (it.shouldHighlight) {
                        it.firstEventIndex == model.eventPair.indexes.second
                                || it.secondEventIndex == model.eventPair.indexes.second
                    } else {
                        false
                    }
                } ?: false

            // The second pointer group is shown here and may be hidden again below when there is
            // no second previous index.
            holder.secondPair.root.visibility = View.VISIBLE
            holder.groupPrevMatchSecondPointer.visibility = View.VISIBLE
            fillEvent(viewHolder.holder.root.context, holder.secondPair, event, highlighted)
        } ?: run {
            holder.secondPair.root.visibility = View.GONE
            holder.groupPrevMatchSecondPointer.visibility = View.GONE
        }

        // INVISIBLE keeps the pointer's space in the layout, unlike GONE. A previous pair always
        // has its first index; only the second may be missing.
        model.eventPair.previousIndexes.first?.also { s ->
            holder.groupPrevMatchFirstPointer.visibility = View.VISIBLE
            // Throws if the first element of the stored pair is null; the pair's second element is
            // passed on as it is.
            holder.prevMatchPointerFirst.setOnClickListener {
                actions.onPreviousClick(s.first!! to s.second)
            }
        } ?: kotlin.run {
            // INVISIBLE rather than GONE, so rows without a previous match keep their alignment.
            holder.groupPrevMatchFirstPointer.visibility = View.INVISIBLE
        }

        // Visibility is not set when present: it keeps what the second-event step set, so that
        // step must run before this one.
        model.eventPair.previousIndexes.second?.also { s ->
            holder.prevMatchPointerSecond.setOnClickListener {
                actions.onPreviousClick(s.first!! to s.second)
            }
        } ?: kotlin.run {
            holder.groupPrevMatchSecondPointer.visibility = View.GONE
        }

        model.eventPair.nextIndex?.also { next ->
            holder.groupNextMatchPointer.visibility = View.VISIBLE
            holder.nextMatchPointer.setOnClickListener {
                actions.onNextClick(next)
            }
        } ?: kotlin.run {
            // INVISIBLE again, so the space for the next-match arrow stays reserved.
            holder.groupNextMatchPointer.visibility = View.INVISIBLE
        }
    }

    /**
     * Fill the ui of event
     */
    private fun fillEvent(
        context: Context,
        pairBinding: FragmentStandingDrawRoundItemBinding,
        event: DrawModel.Event,
        highlighted: Boolean
    ) {
        // A participant is marked as winner when winnerId equals their id, which makes their name
        // bold.
        fillParticipant(
            context,
            pairBinding.homeEventParticipantName,
            pairBinding.homeEventParticipantImage,
            pairBinding.homeResultsFrame,
            event.homeParticipant,
            event.homeResults,
            event.winnerId == event.homeParticipant.id,
            event.homeInfo
        )
        fillParticipant(
            context,
            pairBinding.awayEventParticipantName,
            pairBinding.awayEventParticipantImage,
            pairBinding.awayResultsFrame,
            event.awayParticipant,
            event.awayResults,
            event.winnerId == event.awayParticipant.id,
            event.awayInfo
        )
        // Away results are hidden for sports whose score fits a single row.
        pairBinding.awayResultsFrame.isVisible =
            let {
                !sport.hasSingleRowScore()
            }
        // The minimum width comes from the sport's layout helper, so it varies per sport.
        pairBinding.resultsWrapper.minimumWidth =
            sport.layoutHelper.drawRoundItemMinimumWidth
        setOnEventClicked(pairBinding.root, event)

        // A currentLevel of -1 matches any level, so this overwrites whatever level a recycled
        // view kept from its previous bind.
        if (event.homeParticipant.isCurrentParticipant || event.awayParticipant.isCurrentParticipant) {
            // item is highlighted if contains the participant of current event detail
            setRoundItemBackgroundLevel(
                pairBinding.root,
                -1,
                ITEM_BACKGROUND_LEVEL_EVENT_DETAIL_HIGHLIGHTED
            )
        } else {
            setRoundItemBackgroundLevel(pairBinding.root, -1, ITEM_BACKGROUND_LEVEL_DEFAULT)
        }
        setRoundItemBackgroundLevel(
            pairBinding.root,
            ITEM_BACKGROUND_LEVEL_HIGHLIGHTED,
            ITEM_BACKGROUND_LEVEL_DEFAULT
        )
        // Applied last, so a current-event highlight replaces the event-detail highlight.
        if (highlighted) {
            // item is highlighted if it's one of the current events
            setRoundItemBackgroundLevel(pairBinding.root, -1, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED)
        }
    }

    /**
     * Fill participant ui, name, image and results.
     */
    private fun fillParticipant(
        context: Context,
        view: TextView,
        imageView: ImageLoaderView,
        layout: LinearLayout,
        participant: DrawModel.Participant,
        list: List<String>,
        highlighted: Boolean,
        info: String?
    ) {
        // The name's length marks where the name span ends and the info span begins.
        val latinLetters = participant.name
        val builder = if (info != null) {
            // E.g. name "Nadal" and info "(1)" give "Nadal (1)", length 9: the info spans cover
            // 5..9, including the space, and the name span covers 0..5.
            val text = "${participant.name} $info"
            val length = text.length
            val builder = spannableStringBuilderFactory(text)
            // The info part gets normal weight, the secondary text colour and the smaller
            // start-time size.
            builder.setSpan(
                customTypefaceSpanFactory(Typeface.NORMAL),
                latinLetters.length,
                length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            val color = ResourcesCompat.getColor(
                context.resources, R.color.textColorSecondary,
                context.theme
            )
            builder.setSpan(
                ForegroundColorSpan(color),
                latinLetters.length,
                length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.event_detail_start_time_size)),
                latinLetters.length,
                length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            builder
        } else {
            spannableStringBuilderFactory(latinLetters)
        }

        // Applied in both branches; the name is bold only for the winner.
        builder.setSpan(
            customTypefaceSpanFactory(if (highlighted) Typeface.BOLD else Typeface.NORMAL),
            0,
            latinLetters.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        view.text = builder

        drawImageFiller.fill(imageView, participant.image, participant.name)

        // create views if does not exists, hide if not needed
        val listSize: Int = list.size
        // Counted before any change, so it holds every existing result view, hidden ones included.
        val children: Int = layout.childCount

        // hide extra if not needed
        for (i in listSize until children) {
            // Extra views are hidden, not removed, so later binds with more results can reuse
            // them; e.g. 3 views and 2 results hide index 2.
            layout.getChildAt(i).visibility = View.GONE
        }

        // create new view if exists not enough
        for (i in layout.childCount until listSize) {
            val result = textViewFactory(context)
            result.apply {
                minWidth = resultMinWidthPx
                gravity = Gravity.CENTER
                TextViewCompat.setTextAppearance(
                    result,
                    R.style.draw_event_participant_result
                )
            }
            layout.addView(result)
        }

        // fill by list
        for (i in 0 until listSize) {
            (layout.getChildAt(i) as? TextView)?.apply {
                visibility = View.VISIBLE
                text = list[i]
            }
        }
    }

    /**
     * Bind action on click of participant view.
     *
     * @param group of participant.
     * @param event modal related to the widget.
     */
    private fun setOnEventClicked(group: ViewGroup, event: DrawModel.Event) {
        // No entries leave the row disabled with no listener; one entry opens that event by id;
        // several go to onMultipleEventsClick with the dialog.
        val eventInfoList = event.eventInfoList
        if (eventInfoList.isEmpty()) {
            group.setOnClickListener(null)
            group.isEnabled = false
        } else {
            group.isEnabled = true
            group.setOnClickListener {
                // The list is captured at bind time, so the click uses the entries from the last
                // bind.
                if (eventInfoList.size == 1) {
                    actions.onEventClick(eventInfoList[0].id)
                } else {
                    actions.onMultipleEventsClick(event, drawMatchDialog)
                }
            }
        }
    }

    /**
     * Get level list drawable from view and replace it with selection depending on [newLevel]
     *
     * @param view to find background drawable.
     * @param currentLevel of drawable and will be set in drawable only if current level in drawable equals.
     * @param newLevel of drawable to set.
     */
    private fun setRoundItemBackgroundLevel(view: View, currentLevel: Int, newLevel: Int) {
        val roundItemDrawable = view.background
        // Backgrounds that are not a LevelListDrawable are left unchanged.
        if (roundItemDrawable !is LevelListDrawable) {
            return
        }
        // -1 applies the new level unconditionally; any other value changes the level only when it
        // matches the current one.
        if (currentLevel == -1 || roundItemDrawable.level == currentLevel) {
            roundItemDrawable.level = newLevel
        }
    }


    // currentEvents may be null, which means no match in this row is highlighted.
    data class DrawEventPairModel(
        val eventPair: DrawModel.EventPair,
        val currentEvents: DrawStateManager.CurrentEvents?
    )
}
