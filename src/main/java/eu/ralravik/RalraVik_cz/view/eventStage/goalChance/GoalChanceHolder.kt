/*
 * Holds a view and its alpha listener; a non-null listener tells the manager that the view is
 * already animating.
 */
package eu.ralravik.RalraVik_cz.view.eventStage.goalChance

import android.animation.ValueAnimator
import android.view.View

data class GoalChanceHolder(val view: View?, var updateAnimationListener: ValueAnimator.AnimatorUpdateListener? = null)
