/*
 * Accepts only status code 200; any other code, even 204, fails.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatformnetwork.Response

fun Response.isStatusValid(): Boolean {
    return statusCode == 200
}
