/*
 * Describes a news video's JSON payload as nested serializable data classes, which
 * kotlinx.serialization decodes into a NewsVideoModel that implements NewsVideo. Decoding runs
 * from data through the player config into tracks and plugins. Optional fields have defaults, so
 * payloads without those keys still decode. DASH tracks are the one case with hand-written
 * decoding: their companion serializer reads the raw JSON, keeps a single entry from a DRM array
 * and passes that entry to the generated Drm serializer. HLS tracks take one DRM object directly.
 */
package eu.ralravik.multiplatform.repository.model.news

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class NewsVideoModel(
    val data: Data,
) : NewsVideo {
    @Serializable
    data class Data(
        val thumbnailUrl: String,
        val playerConfig: PlayerConfig,
    ) {
        @Serializable
        data class PlayerConfig(
            val duration: Int,
            val tracks: Tracks,
            val plugins: Plugins,
            val preferredLang: List<String> = listOf(),
        ) {
            /**
             * adService is nullable with a null default, so payloads without ads decode, while
             * settings has no default and must be present.
             */
            @Serializable
            data class Plugins(
                val settings: Settings,
                val adService: AdService? = null,
            ) {
                @Serializable
                data class Settings(
                    val subtitles: List<Subtitles>,
                ) {
                    @Serializable
                    data class Subtitles(
                        val src: String,
                        val srclang: String,
                        val default: Boolean,
                    )
                }
                @Serializable
                data class AdService(
                    val linear: Linear,
                ) {
                    /**
                     * Each roll is optional, and midrolls may be null rather than an empty list,
                     * so callers have to handle both cases.
                     */
                    @Serializable
                    data class Linear(
                        val preroll: AdRoll? = null,
                        val midrolls: List<AdRoll>? = null,
                        val postroll: AdRoll? = null,
                    ) {
                        /**
                         * When the time key is absent, time is 0.
                         */
                        @Serializable
                        data class AdRoll(
                            val vasts: List<String>,
                            val time: Int = 0,
                        )
                    }
                }
            }

            /**
             * The JSON keys are the upper-case "DASH" and "HLS", and both lists are required.
             */
            @Serializable
            data class Tracks(
                @SerialName("DASH")
                val dash: List<Dash>,
                @SerialName("HLS")
                val hls: List<Hls>,
            ) {
                /**
                 * Each DASH entry is decoded by the companion object below instead of a generated
                 * serializer.
                 */
                @Serializable(with = Dash.Companion::class)
                data class Dash(
                    val src: String,
                    val lang: String,
                    val drm: Drm,
                ) {
                    @Serializable
                    data class Drm(
                        @SerialName("serverURL")
                        val serverUrl: String,
                        val headers: List<Header>,
                    ) {
                        @Serializable
                        data class Header(
                            val value: String,
                        )
                    }

                    // Custom deserializer: picks the Widevine entry out of the "drm" array
                    @Serializer(forClass = Dash::class)
                    internal companion object : KSerializer<Dash> {
                        const val SOURCE = "src"
                        const val LANGUAGE = "lang"
                        const val DRM = "drm"
                        const val KEY_SYSTEM = "keySystem"
                        /**
                         * This is matched as a substring of keySystem, not by equality, so any key
                         * system name containing "widevine" qualifies.
                         */
                        const val ANDROID_DRM_KEY_STREAM = "widevine"

                        override fun deserialize(decoder: Decoder): Dash {
                            // The lookup below needs JsonElement access, so decoders for any other
                            // format are rejected up front.
                            if (decoder !is JsonDecoder) {
                                throw SerializationException("Expected JsonDecoder for ${decoder::class}")
                            }
                            val jsonObject = decoder.decodeJsonElement()
                            // The first matching entry in array order wins. A missing "drm" or
                            // "keySystem" key fails at !! with a NullPointerException, and an
                            // array with no match throws SerializationException.
                            val validDrm = jsonObject.jsonObject[DRM]!!
                                    .jsonArray
                                    .find { ke -> ke.jsonObject[KEY_SYSTEM]!!.jsonPrimitive.content.contains(ANDROID_DRM_KEY_STREAM) }
                                    ?: throw SerializationException("DRM for Android not found")

                            // src and lang are read as raw primitives. The chosen DRM entry is
                            // decoded with the same Json instance, so that instance's settings
                            // also apply to Drm.
                            return Dash(
                                src = jsonObject.jsonObject[SOURCE]!!.jsonPrimitive.content,
                                lang = jsonObject.jsonObject[LANGUAGE]!!.jsonPrimitive.content,
                                drm = decoder.json.decodeFromJsonElement(validDrm)
                            )
                        }
                    }
                }

                @Serializable
                data class Hls(
                    val src: String,
                    val lang: String,
                    val drm: Drm,
                ) {
                    /**
                     * Unlike Dash.Drm, this is a single object holding its own URLs, not an array
                     * filtered by key system.
                     */
                    @Serializable
                    data class Drm(
                        val certificateUrl: String,
                        val licenseUrl: String,
                        val licenseRequestHeaders: Header,
                    ) {
                        /**
                         * The value is read from the JSON key "X-AxDRM-Message".
                         */
                        @Serializable
                        data class Header(
                            @SerialName("X-AxDRM-Message")
                            val value: String,
                        )
                    }
                }
            }
        }
    }
}
