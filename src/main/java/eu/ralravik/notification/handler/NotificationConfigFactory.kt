/*
 * Turns the string map of an incoming push message into a NotificationConfig, or null when the map
 * has no customData entry. create decodes customData into NotificationCustomData and reads an
 * optional width-to-path image map from it. It then resolves one image URL for the icon width and
 * one for the picture width, picks the logo layout, and copies the remaining entries. Missing
 * optional entries become empty strings, empty lists, 0 or ImageConfig.EMPTY. Malformed JSON is
 * not caught here, so the decoder's exception reaches the caller.
 */
package eu.ralravik.notification.handler

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolverImpl
import eu.ralravik.notification.image.ImageConfig
import eu.ralravik.notification.image.ImageLayout
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class NotificationConfigFactory {

    /**
     * Returns EMPTY when there is no image, no best fit for the width, or a blank path. Otherwise
     * it returns a single-image layout with that one URL.
     */
    private fun createImageConfig(
        image: MultiResolutionImage?,
        imageDisplayPixeWidth: Int
    ): ImageConfig {
        return if (image == null) {
            ImageConfig.EMPTY
        } else {
            val resolvedImageUrl = ImageUrlResolverImpl()
                .getBestFitImage(imageDisplayPixeWidth, image)?.path?.takeIf { it.isNotEmpty() }

            if (resolvedImageUrl == null) {
                ImageConfig.EMPTY
            } else {
                ImageConfig(ImageLayout.SINGLE_IMAGE, listOf(resolvedImageUrl))
            }
        }
    }

    /**
     * The layout id is mapped to an ImageLayout, and the images are kept only if that layout
     * accepts their count. Any other count yields EMPTY.
     */
    private fun createLogoConfig(
        imgCfg: NotificationCustomData.NotificationEventData.NotificationImageLogo?,
    ): ImageConfig {
        return if (imgCfg == null) {
            ImageConfig.EMPTY
        } else {
            val imageLayout = ImageLayout.getById(imgCfg.layout)
            if (imageLayout.isValid(imgCfg.images.size)) {
                ImageConfig(imageLayout, imgCfg.images)
            } else {
                ImageConfig.EMPTY
            }
        }
    }

    /**
     * The field is a JSON object from width strings to paths. Given {"100":"a.png","x":"b.png"},
     * width 100 is added with a.png, and "x" is skipped along with its path. HashMap iteration
     * order is unspecified.
     */
    private fun getMultiResolutionImage(
        json: Json,
        imagesUrlsInResolutionsString: String?,
    ): MultiResolutionImage? {
        return when {
            imagesUrlsInResolutionsString.isNullOrEmpty() -> null
            else -> {
                MultiResolutionImage.Builder().apply {
                    val unsortedPathsPerResolution: HashMap<String, String> =
                        json.decodeFromString(imagesUrlsInResolutionsString)
                    for ((width, path) in unsortedPathsPerResolution) {
                        width.toIntOrNull()?.also {
                            addWidth(it)
                            addPath(path)
                        }
                    }
                }.build()

            }
        }
    }

    fun create(
        data: Map<String, String>,
        iconWidthPixelMax: Int,
        imageWidthPixelMax: Int,
    ): NotificationConfig? {
        // ignoreUnknownKeys lets payloads with extra fields still decode. The same instance is
        // used for every decode in this call.
        val json = Json {
            ignoreUnknownKeys = true
        }
        // let yields null when customData is absent. Inside it, return exits create directly with
        // the built config.
        return data[DATA_KEY_CUSTOM_DATA]?.let { customData ->
            val deserializedCustomData: NotificationCustomData = json.decodeFromString(customData)
            val multiResolutionImage =
                getMultiResolutionImage(json, deserializedCustomData.eventData.imagesUrlsInResolutions)

            // A missing or non-numeric sport_id becomes 0. The logo prefers imgCfgNew over imgCfg.
            // Icon and picture come from the same image resolved at two different widths.
            return NotificationConfig(
                type = deserializedCustomData.type,
                channels = data[DATA_KEY_CHANNELS]?.let {
                    // channels and settings are JSON arrays of strings. An absent key gives an
                    // empty list.
                    json.decodeFromString(it)
                } ?: emptyList(),
                settings = data[DATA_KEY_SETTINGS]?.let { json.decodeFromString(it) } ?: emptyList(),
                sportId = deserializedCustomData.data.sport_id?.toIntOrNull() ?: 0,
                eventId = deserializedCustomData.event_id,
                isDuel = deserializedCustomData.data.isDuel,
                stageId = deserializedCustomData.data.stage_id,
                stageType = deserializedCustomData.data.stage_type.let { EventStageType.getById(it) },
                message = data[DATA_KEY_MESSAGE] ?: "",
                messageTTS = deserializedCustomData.eventData.msgTTS,
                title = deserializedCustomData.eventData.titleNew,
                body = deserializedCustomData.eventData.bodyNew,
                logoConfig = createLogoConfig(deserializedCustomData.eventData.imgCfgNew ?: deserializedCustomData.eventData.imgCfg),
                imageConfigIcon = createImageConfig(multiResolutionImage, iconWidthPixelMax),
                imageConfigPicture = createImageConfig(multiResolutionImage, imageWidthPixelMax),
                incidentId = data[DATA_KEY_INCIDENT_ID] ?: "",
                timestampMs = deserializedCustomData.eventData.timestampMs,
                sign = data[DATA_KEY_SIGN] ?: "",
                url = deserializedCustomData.url,
                useBigPictureLayout = deserializedCustomData.useBigPicture,
                hash = deserializedCustomData.data.lsIdHash
            )
        }
    }

    /**
     * These are keys of the raw message map. The incident id is read from "collapseId".
     */
    companion object {
        const val DATA_KEY_CUSTOM_DATA = "customData"
        const val DATA_KEY_MESSAGE = "message"
        const val DATA_KEY_SETTINGS = "settings"
        const val DATA_KEY_CHANNELS = "channels"
        const val DATA_KEY_INCIDENT_ID = "collapseId"
        const val DATA_KEY_SIGN = "sign"
    }
}
