package eu.ralravik.multiplatform.feed.highlights.newDetail

/**
 * Property ids (the node feed's PT values) of a highlight node. TITLE and PARTICIPANT_ID share
 * their ids with PropertyType; the others are the highlight feed's own.
 */
enum class EventHighlightsIndexes(val id: String) {
    PROPERTY_TITLE("TITLE"),
    PROPERTY_TITLE_SECONDARY("TITLE2"),
    PROPERTY_SUBTITLE1("SUB1"),
    PROPERTY_SOURCE("SRC"),
    PROPERTY_TIME("TIME"),
    PROPERTY_INCIDENT_TYPE("IT"),
    PROPERTY_PARTICIPANT_ID("PID"),
    PROPERTY_IMAGE_URL("IU"),
    PROPERTY_IS_TOP("TOP"),
    PROPERTY_IS_OFFICIAL("OFF"),
}
