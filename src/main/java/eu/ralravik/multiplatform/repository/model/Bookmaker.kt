package eu.ralravik.multiplatform.repository.model

data class Bookmaker(val liveBookmakerIds: Set<String>) {
    class Builder {
        /**
         * Exposed as var; build clears whichever set is assigned at that time.
         */
        var liveBookmakerIds = mutableSetOf<String>()

        // Builds from a copy of the ids, then empties the builder's set for reuse.
        fun build() = Bookmaker(
            liveBookmakerIds.toSet()
        ).apply {
            this@Builder.liveBookmakerIds.clear()
        }
    }
}
