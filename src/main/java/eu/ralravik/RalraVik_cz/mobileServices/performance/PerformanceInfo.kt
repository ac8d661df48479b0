/*
 * Collects tracing values from OkHttp responses and exceptions, and holds the trace, metric and
 * attribute names and limits used for performance tracing. The string getters, except getGeoIp,
 * pass their result through validateAttributeValue, which cuts it to the attribute length limit.
 * getDurationOnServer returns a sentinel number instead of a real duration when the server-times
 * header is missing or cannot be parsed. No state is kept, so the methods can be called in any
 * order.
 */
package eu.ralravik.RalraVik_cz.mobileServices.performance

import okhttp3.Response

/**
 * Info methods for performance tracing.
 */
class PerformanceInfo {

    companion object {
        private const val HEADER_SERVER_TIMES = "x-times"
        private const val HEADER_GEO_IP = "X-Geoip2-Country-Code"

        const val TRACE_FULL_FEED = "LS_Feed_Full"
        const val TRACE_NETWORK_CONFIG = "LS_Feed_Config"
        const val TRACE_APP_START = "LS_App_start"

        const val METRIC_DURATION_EVENT_LIST = "Duration EventList"
        const val METRIC_DURATION_APP = "Duration App"
        const val METRIC_DURATION_SPLASH = "Duration Splash"
        const val METRIC_DURATION_RESPONSE_ERROR = "Duration Response Error"
        const val METRIC_DURATION_DOWNLOAD_OK = "Duration Download Ok"
        const val METRIC_DURATION_PROCESS_SERVER = "Duration Process Server"
        const val METRIC_SUM_ATTEMPT_OK = "Sum Attempt Ok"
        const val METRIC_SUM_ATTEMPT_ERROR = "Sum Attempt Error"
        const val METRIC_INFO_ERROR_NET = "Info Error Net"
        const val METRIC_INFO_ERROR_HTTP_CODE = "Info Error Http Code"

        const val ATTRIBUTE_KEY_RESPONSE_CONTENT = "Content"
        const val ATTRIBUTE_KEY_FEED_TYPE = "Type"
        const val ATTRIBUTE_KEY_FEED_SPORT = "Sport"
        const val ATTRIBUTE_KEY_FEED_TIME_ZONE = "TZ"
        const val ATTRIBUTE_KEY_FEED_DAY_RELATIVE = "DayRelative"
        const val ATTRIBUTE_KEY_URL = "Url"
        const val ATTRIBUTE_KEY_RESPONSE_MESSAGE = "Message"
        const val ATTRIBUTE_KEY_GEO_IP = "GeoIp"
        const val ATTRIBUTE_KEY_EXCEPTION = "Exception"
        const val ATTRIBUTE_KEY_IS_BACKGROUND = "IsBackground"

        /**
         * getDurationOnServer returns these numbers in place of a duration: NOT_SET_LONG when the
         * header is absent and INVALID_LONG when it cannot be parsed; getGeoIp returns the NOT_SET
         * string when its header is absent.
         */
        const val ATTRIBUTE_VALUE_NOT_SET_LONG = -9999999L
        const val ATTRIBUTE_VALUE_NOT_SET = "not set"
        const val ATTRIBUTE_VALUE_INVALID_LONG = -8888888L
        const val ATTRIBUTE_VALUE_INVALID = "invalid"

        const val ATTRIBUTE_MAX_VALUE_LENGTH = 100
        const val ATTRIBUTE_MAX_KEY_LENGTH = 40
        const val ATTRIBUTE_MAX_COUNT = 5
    }

    /**
     * Formats the exception as "SimpleName:message", for example "IOException:timeout". A null
     * message renders as "null", and the result is cut to 100 characters.
     */
    fun getException(exception: Exception): String {
        return validateAttributeValue("${exception.javaClass.simpleName}:${exception.message}")
    }

    /**
     * Expects a header of two longs split at the first '|'. For example, "1000|1250" gives 250,
     * while "1|2|3" leaves "2|3" as the second part, which fails to parse and returns
     * INVALID_LONG. The result can be negative when the second number is smaller than the first.
     */
    fun getDurationOnServer(response: Response): Long {
        val serverTimeHeader = response.header(HEADER_SERVER_TIMES) ?: return ATTRIBUTE_VALUE_NOT_SET_LONG
        val splitIndex = serverTimeHeader.indexOf('|')
        if (splitIndex == -1) return ATTRIBUTE_VALUE_INVALID_LONG
        val requestTimeString = serverTimeHeader.substring(0, splitIndex)
        val requestTime = requestTimeString.toLongOrNull() ?: return ATTRIBUTE_VALUE_INVALID_LONG
        val responseTimeString = serverTimeHeader.substring(splitIndex + 1)
        val responseTime = responseTimeString.toLongOrNull() ?: return ATTRIBUTE_VALUE_INVALID_LONG
        return responseTime - requestTime
    }

    fun getHttpContent(response: Response): String {
        // Without a body, each part renders as "null", giving "null|null|null".
        return validateAttributeValue("${response.body?.contentType()}|${response.body?.contentLength()}|${response.body?.contentType()?.charset()}")
    }

    fun getHttpMessage(response: Response): String {
        return validateAttributeValue("${response.message}")
    }

    /**
     * Unlike the other string getters, this value is returned as the header gives it, without the
     * length cut.
     */
    fun getGeoIp(response: Response): String {
        return response.header(HEADER_GEO_IP) ?: ATTRIBUTE_VALUE_NOT_SET
    }

    fun getHttpCode(response: Response): Long {
        return response.code.toLong()
    }
    /**
     * Milliseconds between the moment OkHttp sent the request and the moment it received the
     * response, both taken from the response's own timestamps.
     */
    fun getDurationOfDownload(response: Response): Long {
        return response.receivedResponseAtMillis - response.sentRequestAtMillis
    }

    /**
     * A value of exactly 100 characters is returned unchanged. A value of 101 characters keeps its
     * first 100.
     */
    fun validateAttributeValue(value: String): String {
        return if (value.length > ATTRIBUTE_MAX_VALUE_LENGTH) value.substring(0, ATTRIBUTE_MAX_VALUE_LENGTH)
        else value
    }
}
