/*
 * Looks up incident icons in a map first and falls back to an optional chained resolver. It
 * returns null when neither knows the type. Since map values are non-null Ints, the fallback runs
 * only for types with no entry in the map.
 */
package eu.ralravik.multiplatform.config.incidents

import eu.ralravik.multiplatform.data.incidents.EventIncidentType
import eu.ralravik.multiplatform.resources.Drawable

class MapIncidentIconResolver(
    private val iconByIncidentType: Map<EventIncidentType, Int>,
    private val defaultResolver: IncidentIconResolver?
) : IncidentIconResolver {

    override fun getByIncidentType(eventIncidentType: EventIncidentType): Int? {
        return iconByIncidentType[eventIncidentType]
            ?: defaultResolver?.getByIncidentType(eventIncidentType)
    }

    class Builder(val drawable: Drawable) {
        val iconByIncidentType = mutableMapOf<EventIncidentType, Int>()

        var defaultResolver: IncidentIconResolver? = null

        /**
         * Passes the builder's own mutable map rather than a copy, so entries added to the builder
         * after build still change that resolver's answers.
         */
        fun build(): IncidentIconResolver {
            return MapIncidentIconResolver(
                iconByIncidentType = iconByIncidentType,
                defaultResolver = defaultResolver
            )
        }
    }
}
