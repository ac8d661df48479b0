package eu.ralravik.core.mobileServices.performance

/**
 * One performance trace: a running time measurement and named metrics.
 */
interface Performance {
    fun start()

    fun stop()

    fun measureTimeFrom(startMillis: Long)

    fun measureTimeFromNow()

    fun getMeasuredTime(): Long

    fun setMetric(name: String, value: Long)

    fun hasMetric(name: String): Boolean
}
