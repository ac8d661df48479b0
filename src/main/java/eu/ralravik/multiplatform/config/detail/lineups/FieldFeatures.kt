/*
 * Immutable set of field display values made by a mutable Builder, whose fields start as null, an
 * all-null jersey triple and 0.
 */
package eu.ralravik.multiplatform.config.detail.lineups

import eu.ralravik.multiplatform.resources.Drawable

data class FieldFeatures(
    val fieldImage: Int?,
    val fieldLayout: FieldLayouts?,
    val jerseys: Triple<Int?, Int?, Int?>,
    val incidentsGroupLimit: Int
) {

    class Builder(
        val drawable: Drawable,
        var fieldImage: Int? = null,
        var fieldLayout: FieldLayouts? = null,
        var jerseys: Triple<Int?, Int?, Int?> = Triple(
            null,
            null,
            null
        ),
        var incidentsGroupLimit: Int = 0
    ) {
        /**
         * Copies the builder's current values, so setting builder fields afterwards does not
         * change an already built instance.
         */
        fun build(): FieldFeatures {
            return FieldFeatures(
                fieldImage,
                fieldLayout,
                jerseys,
                incidentsGroupLimit
            )
        }

    }
}
