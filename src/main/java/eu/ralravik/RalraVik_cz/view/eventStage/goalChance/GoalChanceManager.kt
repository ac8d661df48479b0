package eu.ralravik.RalraVik_cz.view.eventStage.goalChance

import android.animation.ValueAnimator
import eu.ralravik.RalraVik_cz.utils.time.ChanceTimeValidator

class GoalChanceManager private constructor(private val chanceTimeValidator: ChanceTimeValidator) {

    /**
     * Validates chance and if its within valid timespan returns true so chance is displayed
     */
    private fun shouldShowAnimation(model: GoalChanceModel): Boolean {

        // A chance stays hidden while VAR is visible, even within its valid timespan.
        return !model.isVarVisible && chanceTimeValidator.isChanceValid(model.goalChanceTimestampWithMillis)

    }


    /**
     * Keyed by participant id, so a later holder for the same participant replaces the earlier
     * entry.
     */
    private val map = linkedMapOf<String, Pair<GoalChanceModel, GoalChanceHolder>>()
    /**
     * One animator shared by all holders keeps them blinking in sync: alpha 0.2 to 1 and back, 550
     * ms each way, forever.
     */
    private val animator = ValueAnimator.ofFloat(.2f, 1f).apply {
        duration = 550
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    fun recycle(vararg ids: String) {
        for (participantId in ids.asSequence()) {
            // Ids not in the map are skipped, and the ids after them are still checked.
            map[participantId]?.let { updateAnimationState(it.first, it.second, true) } ?: continue
        }
    }

    /**
     * Updates animation state of the holder based on current state of time and chance passed as model
     * @param isRecycling - If view is recycled and not bind to some other team or state, in that case we dont want to
     * add animation listener (and we dont have to update it anyway) just to validate it and return updated result
     * @return - True if animation should be running on this model
     */
    @Suppress("JoinDeclarationAndAssignment")
    fun updateAnimationState(model: GoalChanceModel, holder: GoalChanceHolder, isRecycling: Boolean = false): Boolean {
        val shouldShowAnimation = shouldShowAnimation(model)

        if (shouldShowAnimation) {
            if (isRecycling) return shouldShowAnimation
            // Adding a second listener to the same holder would apply each alpha update twice.
            val sameListener = holder.updateAnimationListener != null
            if (sameListener)
                return shouldShowAnimation

            holder.updateAnimationListener = ValueAnimator.AnimatorUpdateListener {
                holder.view?.alpha = it.animatedValue as Float
            }
            animator.addUpdateListener(holder.updateAnimationListener)

            map[model.participantId] = Pair(model, holder)
            if (!animator.isStarted) {
                animator.start()
            }
        } else {
            animator.removeUpdateListener(holder.updateAnimationListener)
            holder.updateAnimationListener = null
            map.remove(model.participantId)
            // The animator stops only when no participant is left animating.
            if (map.isEmpty()) {
                animator.end()
            }
        }

        return shouldShowAnimation
    }

    fun getMapSize() = map.size

    fun reset() {
        map.clear()
    }

    companion object {

        private var instance: GoalChanceManager? = null

        /**
         * Only the first call creates the instance, so later validator arguments are ignored.
         */
        @JvmOverloads
        fun getInstance(chanceTimeValidator: ChanceTimeValidator = ChanceTimeValidator()) = instance ?: GoalChanceManager(chanceTimeValidator).also { instance = it }
    }

}
