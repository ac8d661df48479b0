/*
 * Wraps the event list feature flags in an immutable value. The builder holds a nested features
 * builder and builds it when build is called.
 */
package eu.ralravik.multiplatform.config.eventlist

data class EventList(
    val eventListFeatures: EventListFeatures
) {
    class Builder(var eventListFeaturesBuilder: EventListFeatures.Builder = EventListFeatures.Builder()) {

        fun build(): EventList {
            return EventList(
                eventListFeatures = eventListFeaturesBuilder.build()
            )
        }
    }
}
