/*
 * Turns streams of Response values into streams of view-state responses. When every input is Data,
 * a ViewStateFactory builds the view state from the model or models and the latest state, and the
 * result keeps the first response's origin. Otherwise the status is passed on with a new type
 * parameter. For two inputs, an Exception outranks a Message, a Message outranks Loading, and
 * Loading outranks anything else, with the first response winning ties.
 */
package eu.ralravik.multiplatform.core.base

import eu.ralravik.multiplatform.core.repository.dataStream.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Example: if first is Message and second is Exception, the second wins; if both are Loading, the
 * first's Loading and origin are kept.
 */
fun <MODEL1, MODEL2, PAIR> Pair<Response<MODEL1>, Response<MODEL2>>.createNonDataResponse(): Response<PAIR> {
    return when {
        first is Response.Error.Exception -> {
            // The explicit cast is needed because Pair.first is declared in another module, so the
            // compiler does not smart-cast it.
            Response.Error.Exception((first as Response.Error.Exception<MODEL1>).error, first.origin)
        }
        first is Response.Error.Message -> {
            // every exception should have precedence
            getPairResponse(takeFirst = second !is Response.Error.Exception)
        }
        first is Response.Loading -> {
            getPairResponse(takeFirst = second !is Response.Error.Exception && second !is Response.Error.Message)
        }
        else -> {
            getPairResponse(
                takeFirst = second !is Response.Error.Exception
                        && second !is Response.Error.Message
                        && second !is Response.Loading
            )
        }
    }
}

private fun <MODEL1, MODEL2, PAIR> Pair<Response<MODEL1>, Response<MODEL2>>.getPairResponse(takeFirst: Boolean): Response<PAIR> {
    return (if (takeFirst) first else second).createNonDataResponse()
}

/**
 * Data carries a model of the old type that cannot be converted, so it becomes NoNewData and only
 * its origin is kept.
 */
fun <MODEL1, MODEL2> Response<MODEL1>.createNonDataResponse(): Response<MODEL2> {
    return when (this) {
        is Response.Error.Exception -> Response.Error.Exception(error, origin)
        is Response.Error.Message -> Response.Error.Message(message, origin)
        is Response.Loading -> Response.Loading(origin)
        is Response.NoNewData -> Response.NoNewData(origin)
        // Response.Data is mapped to NoNewData
        else -> Response.NoNewData(origin)
    }
}

fun <MODEL, STATE, VIEW_STATE> Flow<Response<MODEL>>.createViewState(
    stateFlow: Flow<STATE>,
    viewStateFactory: ViewStateFactory<MODEL, STATE, VIEW_STATE>
): Flow<Response<VIEW_STATE>> =
    combine(this, stateFlow) { response, state ->
        if (response is Response.Data) {
            // The view state is rebuilt each time either the response flow or the state flow
            // emits, once both have emitted.
            Response.Data(viewStateFactory.create(response.requireData(), state), response.origin)
        } else {
            response.createNonDataResponse<MODEL, VIEW_STATE>()
        }
    }

fun <MODEL1, MODEL2, STATE, VIEW_STATE> Flow<Response<MODEL1>>.createViewState(
    secondFlow: Flow<Response<MODEL2>>,
    stateFlow: Flow<STATE>,
    viewStateFactory: ViewStateFactory<Pair<MODEL1, MODEL2>, STATE, VIEW_STATE>
): Flow<Response<VIEW_STATE>> = combine(this, secondFlow, stateFlow) { response1, response2, state ->
    if (response1 is Response.Data && response2 is Response.Data) {
        // Only response1's origin is kept for the combined Data.
        Response.Data(viewStateFactory.create(response1.requireData() to response2.requireData(), state), response1.origin)
    } else {
        (response1 to response2).createNonDataResponse<MODEL1, MODEL2, VIEW_STATE>()
    }
}
