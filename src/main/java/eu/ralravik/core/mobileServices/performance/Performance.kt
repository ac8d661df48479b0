package eu.ralravik.core.mobileServices.performance

/**
 * One performance trace: a running time measurement, named metrics and named text attributes.
 */
interface Performance {
    fun start()

    fun stop()

    fun measureTimeFrom(startMillis: Long)

    fun measureTimeFromNow()

    fun getMeasuredTime(): Long

    fun setMetric(name: String, value: Long)

    fun setAttribute(name: String, value: String)

    fun hasMetric(name: String): Boolean
}
