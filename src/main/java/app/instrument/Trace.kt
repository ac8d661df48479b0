package app.instrument

/**
 * Receives events from traced values; the base implementation ignores them.
 */
open class Trace {
    open fun record(event: Any) {
    }

    // Shared trace that records nothing; traced values skip building events for it.
    class NoOpTrace private constructor() : Trace() {
        companion object {
            /**
             * Traced values test against this one instance by identity to skip recording.
             */
            val instance = NoOpTrace()
        }
    }
}
