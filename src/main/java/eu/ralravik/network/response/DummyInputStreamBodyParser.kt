package eu.ralravik.network.response

import java.io.InputStream

import tm.Response

class DummyInputStreamBodyParser : ResponseParser<InputStream> {
    override fun parse(response: Response): InputStream? {
        return response.body?.byteStream()
    }
}
