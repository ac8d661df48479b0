/*
 * Reshapes the collapsed header of a duel event detail each time a view state arrives, through the
 * update override of the lifecycle-bound base presenter. It reads two flags from the state:
 * whether the event is scheduled and whether the base model has four participants. It also reads
 * two sport config switches. From these it picks dimension and float resources and writes them
 * into the MotionLayout's collapsed ConstraintSet: score scale and top margin, alpha of start
 * time, delimiter and stage, image container scale and margins, and service icon margins.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailHeaderComponentLifecyclePresenter
import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailDuelViewStateProvider

class DuelMotionLayoutPresenter(private val sportConfig: Config, private val motionLayout: MotionLayout, lifecycleOwner: LifecycleOwner, dispatchers: Dispatchers) :
        DetailHeaderComponentLifecyclePresenter<DetailDuelViewStateProvider.DetailDuelViewState>(
            lifecycleOwner,
            dispatchers,
        ) {

    override suspend fun update(state: DetailDuelViewStateProvider.DetailDuelViewState) {
        // Any state other than scheduled counts as not scheduled here, so every score-related
        // branch below treats those states the same way.
        val isNotScheduled = !state.commonModel.isScheduled
        val scoreScale = getScoreScale(isNotScheduled)
        val scoreTopMargin = getScoreTopMargin(isNotScheduled)
        val hasFourParticipants = state.baseModel.hasFourParticipants()
        val participantImageScale = getParticipantImageScale(hasFourParticipants)
        val participantImageMargin = getParticipantImageMargin(hasFourParticipants)
        val serviceMargin = getServiceMargin(hasFourParticipants)
        // Only the collapsed constraint set is changed; any other state of the scene keeps its
        // layout-defined values.
        val set = motionLayout.getConstraintSet(R.id.collapsed)
        // X and Y get the same factor, so the score text keeps its proportions.
        set.setScaleX(R.id.fragment_event_detail_textView_homeResultCurrent, scoreScale)
        set.setScaleX(R.id.fragment_event_detail_textView_awayResultCurrent, scoreScale)
        set.setScaleY(R.id.fragment_event_detail_textView_homeResultCurrent, scoreScale)
        set.setScaleY(R.id.fragment_event_detail_textView_awayResultCurrent, scoreScale)

        // set alpha of collapsed views by scheduled state
        set.setAlpha(R.id.fragment_event_detail_textView_startTime, getStartTimeAlpha(isNotScheduled))
        // Worked case: a scheduled event gives start time 1, delimiter 0 and stage 1. A
        // non-scheduled event with the stage-hidden switch on gives start time 0, delimiter 1 and
        // stage 0.
        set.setAlpha(R.id.fragment_event_detail_textView_scoreDelimiter, getScoreDelimiterAlpha(isNotScheduled))
        set.setAlpha(R.id.fragment_event_detail_textView_eventStage, getEventStageAlpha(isNotScheduled))

        // adjust margins
        set.setMargin(R.id.fragment_event_detail_textView_homeResultCurrent, ConstraintSet.TOP, scoreTopMargin)
        // Home score, delimiter and away score share one top margin, which keeps them level.
        set.setMargin(R.id.fragment_event_detail_textView_scoreDelimiter, ConstraintSet.TOP, scoreTopMargin)
        set.setMargin(R.id.fragment_event_detail_textView_awayResultCurrent, ConstraintSet.TOP, scoreTopMargin)

        // adjust image container scales
        set.setScaleX(R.id.fragment_event_detail_imageView_homeImageContainer, participantImageScale)
        set.setScaleX(R.id.fragment_event_detail_imageView_awayImageContainer, participantImageScale)
        set.setScaleY(R.id.fragment_event_detail_imageView_homeImageContainer, participantImageScale)
        set.setScaleY(R.id.fragment_event_detail_imageView_awayImageContainer, participantImageScale)

        // adjust image container margins
        set.setMargin(R.id.fragment_event_detail_imageView_homeImageContainer, ConstraintSet.START, participantImageMargin)
        // Home uses START and away uses END, so the two sides mirror each other.
        set.setMargin(R.id.fragment_event_detail_imageView_awayImageContainer, ConstraintSet.END, participantImageMargin)

        // adjust service margins
        set.setMargin(R.id.fragment_event_detail_imageView_homeImage_service, ConstraintSet.START, serviceMargin)
        set.setMargin(R.id.fragment_event_detail_imageView_awayImage_service, ConstraintSet.END, serviceMargin)
    }

    /**
     * The bigger scale is used only when the event is not scheduled and the sport config asks for
     * it. A scheduled event always gets detail_collapsed_scale, the same default the image scale
     * uses.
     */
    private fun getScoreScale(isNotScheduled: Boolean) = ResourcesCompat.getFloat(
        motionLayout.resources,
        if (isNotScheduled && isCollapsedHeaderResultScoreBigger()) R.dimen.detail_collapsed_score_scale_bigger else R.dimen.detail_collapsed_scale,
    )

    /**
     * ResourcesCompat.getFloat reads a float-typed dimen resource, not a pixel dimension.
     */
    private fun getParticipantImageScale(hasFourParticipants: Boolean) = ResourcesCompat.getFloat(
        motionLayout.resources,
        if (hasFourParticipants) R.dimen.detail_collapsed_four_participants_scale else R.dimen.detail_collapsed_scale,
    )

    private fun getScoreDelimiterAlpha(isNotScheduled: Boolean) = if (isNotScheduled) VISIBLE else INVISIBLE

    /**
     * The stage line is hidden only for a non-scheduled event whose sport sets the switch;
     * otherwise it stays visible.
     */
    private fun getEventStageAlpha(isNotScheduled: Boolean) = if (isNotScheduled &&
        isCollapsedHeaderEventStageHidden()
    ) {
        INVISIBLE
    } else {
        VISIBLE
    }

    private fun getStartTimeAlpha(isNotScheduled: Boolean) = if (isNotScheduled) INVISIBLE else VISIBLE

    /**
     * getDimension returns pixels as a float. toInt truncates it, because ConstraintSet.setMargin
     * takes whole pixels.
     */
    private fun getScoreTopMargin(isNotScheduled: Boolean) = motionLayout.resources.getDimension(
        if (isNotScheduled && isCollapsedHeaderResultScoreBigger()) {
            R.dimen.detail_collapsed_score_margin_bigger
        } else {
            R.dimen.detail_collapsed_score_margin
        },
    ).toInt()

    private fun getParticipantImageMargin(hasFourParticipants: Boolean) = motionLayout.resources.getDimension(
        if (hasFourParticipants) R.dimen.detail_photo_margin_collapsed_four_participants else R.dimen.detail_photo_margin_collapsed,
    ).toInt()

    /**
     * Without four participants, this falls back to the general detail_collapsed_margin rather
     * than a service-specific value.
     */
    private fun getServiceMargin(hasFourParticipants: Boolean) = motionLayout.resources.getDimension(
        if (hasFourParticipants) R.dimen.detail_collapsed_service_four_participants_margin else R.dimen.detail_collapsed_margin,
    ).toInt()

    private fun isCollapsedHeaderEventStageHidden() = sportConfig.detail.isCollapsedHeaderEventStageHidden

    private fun isCollapsedHeaderResultScoreBigger() = sportConfig.detail.isCollapsedHeaderResultScoreBigger

    /**
     * These are alpha values, not View visibility flags, so a view at 0 alpha still takes part in
     * layout.
     */
    companion object {
        private const val VISIBLE = 1.0f
        private const val INVISIBLE = 0.0f
    }
}
