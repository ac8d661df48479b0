package eu.ralravik.javalib.push

/**
 * help class to store url with post data for request
 */
public data class RequestProvider(
        public val url: String,
        public val postData: Map<String, String>
)
