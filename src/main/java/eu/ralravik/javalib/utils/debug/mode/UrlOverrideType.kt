/*
 * Lists the URL override kinds, each with a string id, and maps an id back to its kind.
 */
package eu.ralravik.javalib.utils.debug.mode

enum class UrlOverrideType(val id: String) {
    DOMAIN_OVERRIDE("domain_override"),
    DEVELOPER_HOST_OVERRIDE("developer_host_override"),
    LSID_DOMAIN_OVERRIDE("lsid_domain_override");

    companion object {
        private val urlOverrideTypeByIds = values().associateBy(UrlOverrideType::id)

        /**
         * The id is lowercased before the lookup, so "DOMAIN_OVERRIDE" finds DOMAIN_OVERRIDE; a
         * null or unknown id gives null.
         */
        fun getById(id: String?): UrlOverrideType? = id?.lowercase()?.let(urlOverrideTypeByIds::get)
    }
}
