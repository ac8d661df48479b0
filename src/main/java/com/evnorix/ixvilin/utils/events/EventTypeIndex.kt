package com.evnorix.ixvilin.utils.events

// Sort rank of each event kind; lower ranks come first.
internal object EventTypeIndex : (Event) -> Int {
    /**
     * The when is exhaustive over the sealed Event, so any new subclass must be given a rank here.
     */
    override fun invoke(it: Event) = when (it) {
        is Event.Ad -> 0
        is Event.Position -> 1
        is Event.WatchedDuration -> 2
        is Event.End -> 3
    }
}
