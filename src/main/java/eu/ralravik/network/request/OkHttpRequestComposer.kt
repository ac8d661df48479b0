package eu.ralravik.network.request

import tm.a0_2
import tm.s_2
import tm.w_2
import tm.z_2
import vc.e_2

class OkHttpRequestComposer(private val gson: e_2 = e_2()) {

    /**
     * Returns null for an empty form map and for EmptyBody, so each method decides whether a
     * missing body is allowed.
     */
    private fun makeFormBody(body: RequestBody): a0_2? {
        return when (body) {
            is RequestBody.FormBody -> {
                if (body.map.isNotEmpty()) {
                    val formBodyBuilder = s_2.a_2()

                    body.map.forEach {
                        formBodyBuilder.a(it.key, it.value)
                    }

                    formBodyBuilder.c()
                } else {
                    null
                }
            }
            is RequestBody.JsonBody<*> -> {
                val json = gson.q(body.dataClass)

                a0_2.a.a(
                    json,
                    w_2.g.a("application/json; charset=utf-8")
                )
            }
            RequestBody.EmptyBody -> null
        }
    }

    fun transform(networkRequest: Request<*>): z_2 {
        // Each call takes one url from the provider, so with RepeatingUrlProvider every transform
        // counts towards the retry limit.
        val url = networkRequest.urlProvider.nextUrl()

        val okHttpRequestBuilder = z_2.a_2()
            .m(url)
            .apply {
                networkRequest.headers.forEach { headerPair ->
                    a(headerPair.key, headerPair.value)
                }
            }

        when (val requestMethod = networkRequest.requestMethod) {
            RequestMethod.Get -> {
                okHttpRequestBuilder.e()
            }
            is RequestMethod.Post -> {
                // EmptyBody or an empty FormBody makes requireNotNull throw
                // IllegalArgumentException here.
                okHttpRequestBuilder.i(requireNotNull(makeFormBody(requestMethod.body)))
            }
            is RequestMethod.Delete -> {
                // Unlike Post, Delete accepts a missing body.
                okHttpRequestBuilder.d(makeFormBody(requestMethod.body))
            }
        }

        return okHttpRequestBuilder.b()
    }
}
