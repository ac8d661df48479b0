/*
 * Bundles a required sport icon id with an Incidents value, built through a Builder that by
 * default creates its own Incidents.Builder from drawableRes.incidents and stringRes.
 */
package eu.ralravik.multiplatform.config.resources

import eu.ralravik.multiplatform.resources.Drawable
import eu.ralravik.multiplatform.resources.Strings

data class Resources(
    val sportIcon: Int,
    val incidents: Incidents,
) {
    class Builder(
        val drawableRes: Drawable,
        val stringRes: Strings,
        var sportIcon: Int? = null,
        val incidentsBuilder: Incidents.Builder = Incidents.Builder(
            drawableRes.incidents,
            stringRes,
        )
    ) {
        /**
         * Throws NullPointerException when sportIcon was never set, while incident fields may
         * still be null.
         */
        fun build() = Resources(
            sportIcon!!,
            incidentsBuilder.build()
        )
    }
}
