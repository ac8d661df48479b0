/*
 * Carries a received push message's data map, metadata and optional notification. Only data is
 * required; the numeric fields default to 0.
 */
package eu.ralravik.core.mobileServices.push

data class RemoteMessageWrapper(
    val data : Map<String, String>,
    val collapseKey : String? = null,
    val messageId : String? = null,
    val messageType : String? = null,
    val ttl: Int = 0,
    val to: String? = null,
    val sentTime: Long = 0,
    val priority: Int = 0,
    val originalPriority: Int = 0,
    val from: String? = null,
    val notification : NotificationWrapper? = null
) {
    companion object {
        /**
         * An empty data map with all defaults, usable where a message is needed but none exists.
         */
        val EMPTY = RemoteMessageWrapper(mapOf())
    }
}
