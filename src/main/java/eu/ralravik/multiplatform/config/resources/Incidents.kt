/*
 * Holds optional incident resource ids as an immutable data class; callers set them one by one on
 * the mutable Builder, which then copies them into it.
 */
package eu.ralravik.multiplatform.config.resources

import eu.ralravik.multiplatform.resources.Strings

data class Incidents(
    val default: Int?,
    val ownGoal: Int?,
    val disallowedGoal: Int?,
    val disallowedGoalText: Int?,
    val serviceIcon: Int?,
    val batsmanIcon: Int?,
) {
    class Builder(
        val incidentsDrawableRes: eu.ralravik.multiplatform.resources.Incidents,
        val stringRes: Strings,
        var default: Int? = null,
        var ownGoal: Int? = null,
        var disallowedGoal: Int? = null,
        var disallowedGoalText: Int? = null,
        var serviceIcon: Int? = null,
        var batsmanIcon: Int? = null,
    ) {
        /**
         * Copies the current field values in declaration order, and any field never assigned stays
         * null in the result.
         */
        fun build() = Incidents(
            default,
            ownGoal,
            disallowedGoal,
            disallowedGoalText,
            serviceIcon,
            batsmanIcon,
        )
    }
}
