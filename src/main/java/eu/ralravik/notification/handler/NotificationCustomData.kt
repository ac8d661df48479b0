/*
 * Models a push-notification payload for kotlinx.serialization, with a default for every property
 * so that missing keys decode to empty values. Most nested types use generated serializers. The
 * `data` property uses a hand-written serializer instead. It accepts either an object with sport
 * and stage properties or a string containing JSON with a hash, and turns both into the same
 * NotificationData.
 */
package eu.ralravik.notification.handler

import eu.ralravik.notification.image.ImageLayout

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

@Serializable
internal data class NotificationCustomData(
    val type: String = "",
    val eventData: NotificationEventData = NotificationEventData(),
    val data: NotificationData = NotificationData(),
    val event_id: String = "",
    val url: String = "",
    val useBigPicture: Boolean = false,
) {
    @Serializable
    data class NotificationEventData(
        val msgTTS: String = "",
        val timestampMs: Long = 0,
        val imgCfg: NotificationImageLogo? = null,
        val imgCfgNew: NotificationImageLogo? = null,
        val imagesUrlsInResolutions: String = "",
        val titleNew: String = "",
        val bodyNew: String = "",
    ) {
        /**
         * When `layout` is absent it becomes the id of ImageLayout.UNKNOWN, and when `images` is
         * absent it becomes an empty list.
         */
        @Serializable
        data class NotificationImageLogo(
            val images: List<String> = listOf(),
            val layout: Int = ImageLayout.UNKNOWN.id,
        )
    }

    /**
     * The field comes either as a JSON object or as a string holding the LsId JSON,
     * so the deserialization has to be manual.
     */
    @Serializable(with = NotificationData.Companion::class)
    data class NotificationData(
        val sport_id: String = "",
        val stage_id: String = "",
        val stage_type: Int = 0,
        val isDuel: Boolean = false,
        val lsIdHash: String = "",
    ) {

        @Serializer(forClass = NotificationData::class)
        private companion object : KSerializer<NotificationData> {

            /**
             * Intermediate shape for the object form, decoded with its generated serializer before
             * being copied into NotificationData.
             */
            @Serializable
            data class Event(
                val sport_id: String = "",
                val stage_id: String = "",
                val stage_type: Int = 0,
                val isDuel: Boolean = false,
            )

            /**
             * Intermediate shape for the JSON text carried in the string form, of which only
             * `hash` is kept.
             */
            @Serializable
            data class LsId(
                val hash: String = "",
            )

            override fun deserialize(decoder: Decoder): NotificationData {
                /**
                 * Reading the raw element needs a JSON decoder, so any other format yields an
                 * all-default instance instead of failing.
                 */
                val jsonDecoder = decoder as? JsonDecoder ?: return NotificationData()
                val element = jsonDecoder.decodeJsonElement()
                return when (element) {
                    is JsonObject -> {
                        // field was a single object {sport_id: "...", stage_id: "...", stage_type: 1, isDuel: false}
                        val data: Event = jsonDecoder.json.decodeFromJsonElement(Event.serializer(), element)
                        // Only the four Event properties are copied, so lsIdHash stays empty for
                        // the object form.
                        data.let {
                            NotificationData(
                                sport_id = it.sport_id,
                                stage_id = it.stage_id,
                                stage_type = it.stage_type,
                                isDuel = it.isDuel,
                            )
                        }
                    }
                    is JsonPrimitive -> {
                        // field was a string holding the LsId JSON
                        val hash = jsonDecoder.json.decodeFromString(LsId.serializer(), element.jsonPrimitive.content).hash
                        // For the string {"hash":"abc"}, lsIdHash becomes "abc" and the other
                        // properties keep their defaults. Malformed JSON text makes
                        // decodeFromString throw, and that failure propagates.
                        NotificationData(
                            lsIdHash = hash,
                        )
                    }
                    else -> {
                        // any other form falls back to the defaults
                        NotificationData()
                    }
                }
            }
        }
    }
}
