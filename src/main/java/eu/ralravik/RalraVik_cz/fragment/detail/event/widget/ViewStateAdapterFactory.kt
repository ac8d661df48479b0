/*
 * Turns a ViewState into a Response of the same kind as its inner response, keeping that
 * response's origin.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget

import eu.ralravik.multiplatform.core.repository.dataStream.Response

fun <MODEL, STATE> ViewState<MODEL, STATE>.wrapToResponse(): Response<ViewState<MODEL, STATE>> {
    // Only the Data branch keeps the ViewState itself; the other branches copy just the error,
    // message and origin.
    return when (response) {
        is Response.Data -> Response.Data(this, response.origin)
        is Response.Error.Exception -> Response.Error.Exception(response.error, response.origin)
        is Response.Error.Message -> Response.Error.Message(response.message, response.origin)
        is Response.Loading -> Response.Loading(response.origin)
        is Response.NoNewData -> Response.NoNewData(response.origin)
    }

}
