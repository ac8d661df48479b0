package eu.ralravik.multiplatform.ui.view.image

/**
 * The icon drawable for an incident type id of the feed.
 */
interface IncidentDecoder {
    fun decodeIncidentResId(incidentType: String): Int
}
