package eu.ralravik.RalraVik_cz.view.event.detail.summary.incident

/**
 * Which side of the summary an incident row is laid out on.
 */
@Suppress("EnumEntryName")
enum class IncidentLayout {
    home,
    away,
}
