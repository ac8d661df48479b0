/*
 * Builds date and time strings from a LocalDateTime, with each nested object supplying one pattern
 * in create. The shared createFrom methods first convert an epoch value through
 * LocalDateTimeProvider, in the given zone or in UTC, and then call that object's create.
 * Composite patterns reuse other objects: Date is DateShort followed by Year, and DateTime joins
 * Date and Time with a space.
 */
package eu.ralravik.multiplatform.time

/**
 * Creates formatted date string from currentTime
 */
sealed class FormattedDateTime(private val localDateTimeProvider: LocalDateTimeProvider = LocalDateTimeProvider()) {
    internal abstract fun create(currentTime: kotlinx.datetime.LocalDateTime): String

    object Time : FormattedDateTime() {

        override fun create(currentTime: kotlinx.datetime.LocalDateTime): String {
            // Gives hour and minute as two digits each, so 7:09 becomes "07:09".
            return "${getFormattedString(currentTime.hour)}:${getFormattedString(currentTime.minute)}"
        }
    }

    object Date : FormattedDateTime() {

        override fun create(currentTime: kotlinx.datetime.LocalDateTime): String {
            // DateShort already ends in a dot, so the year digits follow it directly with no
            // separator.
            return "${DateShort.create(currentTime)}${Year.create(currentTime)}"
        }
    }

    object DateShort : FormattedDateTime() {

        override fun create(currentTime: kotlinx.datetime.LocalDateTime): String {
            return "${getFormattedString(currentTime.dayOfMonth)}.${getFormattedString(currentTime.monthNumber)}."
        }
    }

    object DateTime : FormattedDateTime() {

        override fun create(currentTime: kotlinx.datetime.LocalDateTime): String {
            return "${Date.create(currentTime)} ${Time.create(currentTime)}"
        }
    }

    object DateTimeShort : FormattedDateTime() {

        override fun create(currentTime: kotlinx.datetime.LocalDateTime): String {
            return "${DateShort.create(currentTime)} ${Time.create(currentTime)}"
        }
    }

    object Year : FormattedDateTime() {
        override fun create(currentTime: kotlinx.datetime.LocalDateTime) = "${currentTime.year}"
    }

    fun createFromMillis(timeMillis: Long, timeZoneProvider: TimeZoneProvider): String {
        val time = localDateTimeProvider.provideLocalDateTime(timeMillis, timeZoneProvider)
        return create(time)
    }

    fun createFromSeconds(timeSeconds: Int, timeZoneProvider: TimeZoneProvider): String {
        val time = localDateTimeProvider.provideLocalDateTime(timeSeconds, timeZoneProvider)
        return create(time)
    }

    fun createFromSecondsUTC(timeSeconds: Int): String {
        val time = localDateTimeProvider.provideUTCDateTime(timeSeconds)
        return create(time)
    }

    protected fun getFormattedString(num: Int): String {
        // Pads only 0 to 9 with a leading zero. Negative or larger values are printed as they are.
        return if (num in 0..9)
            "0$num"
        else
            num.toString()
    }
}
