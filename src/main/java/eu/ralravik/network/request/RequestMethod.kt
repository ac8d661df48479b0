package eu.ralravik.network.request

/**
 * Request method model.
 */
sealed interface RequestMethod {
    /**
     * GET request
     */
    object Get : RequestMethod

    /**
     * POST request with body of any [RequestBody] type
     */
    data class Post(val body: RequestBody) : RequestMethod

    /**
     * DELETE request with body of any [RequestBody] type
     */
    data class Delete(val body: RequestBody) : RequestMethod
}
