/*
 * Decodes a JSON array of objects with title and url fields into an offer list; Factory.make does
 * the parsing and wraps the result in the model.
 */
package eu.ralravik.RalraVik_cz.view.settings.remote

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

data class PremiumOfferRemoteModel(val offers: List<Offer>) {

    @Serializable
    data class Offer(
        val title: String,
        val url: String,
    )

    class Factory {

        fun make(data: String): PremiumOfferRemoteModel {
            val offers = runCatching {
                Json.decodeFromString<List<Offer>>(data)
            }.getOrElse {
                listOf()
            }

            return PremiumOfferRemoteModel(offers)
        }
    }
}
