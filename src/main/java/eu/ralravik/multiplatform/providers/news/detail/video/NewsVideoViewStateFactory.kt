/*
 * Builds the view state for a news video from either a loaded video model or an error result. The
 * video id, alt text and source given to the constructor are attached to every result through a
 * shared media metadata component. A loaded model is mapped into DASH and HLS stream lists, their
 * DRM settings, subtitles, preferred languages and ad breaks. An error result maps its status code
 * to an error reason, and any other input becomes a generic error. The state argument is not read.
 */
package eu.ralravik.multiplatform.providers.news.detail.video

import eu.ralravik.multiplatform.components.news.NewsMediaMetaDataComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoErrorComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoLoadedComponentModel
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.ErrorReason
import eu.ralravik.multiplatform.repository.model.news.NewsVideo
import eu.ralravik.multiplatform.repository.model.news.NewsVideoError
import eu.ralravik.multiplatform.repository.model.news.NewsVideoModel
import eu.ralravik.multiplatform.time.VideoDurationFormatter
import eu.ralravik.multiplatform.time.VideoDurationFormatterImpl

class NewsVideoViewStateFactory(
    private val videoId: String,
    private val altText : String,
    private val source : String,
    private val videoDurationFormatter: VideoDurationFormatter = VideoDurationFormatterImpl(),
) : ViewStateFactory<NewsVideo, EmptyStateManager.State, NewsVideoViewState> {

    /**
     * Returns the language of the first subtitle flagged as default, or null when none is flagged
     * or the list is empty.
     */
    private fun getPreferredSubtitlesLang(
        subtitles: List<NewsVideoModel.Data.PlayerConfig.Plugins.Settings.Subtitles>
    ): String? {
        return subtitles.find { it.default }?.srclang
    }


    @Suppress("LongMethod")
    override fun create(
        model: NewsVideo,
        state: EmptyStateManager.State,
    ): NewsVideoViewState {
        // Built once and passed into whichever branch below runs.
        val newsMediaMetaDataComponentModel  =  NewsMediaMetaDataComponentModel(altText,source)
        // There are three cases: a loaded model, an error with a status code, and any other
        // NewsVideo implementation, which falls back to ErrorReason.OTHER.
        val newsVideoComponentModel : NewsVideoComponentModel = when (model) {
            is NewsVideoModel -> {
                // Only the first DASH track and the first HLS track supply DRM settings, so both
                // track lists must be non-empty or first() throws NoSuchElementException.
                val dashTracks = model.data.playerConfig.tracks.dash.first()
                val hlsTracks = model.data.playerConfig.tracks.hls.first()
                val thumbnailUrl = model.data.thumbnailUrl
                // The text comes from the formatter, which is VideoDurationFormatterImpl unless
                // the constructor is given another.
                val duration = videoDurationFormatter.getVideoDuration(model.data.playerConfig.duration)
                // The arguments are positional: thumbnail, duration, DASH, HLS, subtitles,
                // preferred audio language, preferred subtitle language, then preroll, midroll and
                // postroll ads, so reordering them changes which field each value fills.
                val video = NewsVideoLoadedComponentModel.VideoContent(
                    thumbnailUrl,
                    duration,
                    NewsVideoLoadedComponentModel.VideoContent.Dash(
                        model.data.playerConfig.tracks.dash.map {
                            // Every DASH track becomes a stream of its source and language, but
                            // the DRM license header is the value of the first header of the first
                            // track only.
                            NewsVideoLoadedComponentModel.VideoContent.Stream(
                                it.src,
                                it.lang
                            )
                        },
                        drm = NewsVideoLoadedComponentModel.VideoContent.Dash.Drm(
                            dashTracks.drm.serverUrl,
                            dashTracks.drm.headers.first().value
                        )
                    ),
                    NewsVideoLoadedComponentModel.VideoContent.Hls(
                        model.data.playerConfig.tracks.hls.map {
                            // HLS streams likewise cover every track, while the certificate,
                            // license URL and license request header value come from the first HLS
                            // track.
                            NewsVideoLoadedComponentModel.VideoContent.Stream(
                                it.src,
                                it.lang
                            )
                        },
                        drm = NewsVideoLoadedComponentModel.VideoContent.Hls.Drm(
                            hlsTracks.drm.certificateUrl,
                            hlsTracks.drm.licenseUrl,
                            hlsTracks.drm.licenseRequestHeaders.value
                        )
                    ),
                    model.data.playerConfig.plugins.settings.subtitles.map {
                        // Each subtitle pairs its source with its srclang. The preferred audio
                        // language is null when the list is empty. If the ad service or its linear
                        // block is missing, all three ad values are null. Midrolls are flattened
                        // into (vast, time) pairs, so two midrolls with two VASTs each give four
                        // pairs in order.
                        NewsVideoLoadedComponentModel.VideoContent.Stream(
                            it.src,
                            it.srclang
                        )
                    },
                    model.data.playerConfig.preferredLang.firstOrNull(),
                    getPreferredSubtitlesLang(model.data.playerConfig.plugins.settings.subtitles),
                    model.data.playerConfig.plugins.adService?.linear?.preroll?.vasts,
                    model.data.playerConfig.plugins.adService?.linear?.midrolls?.flatMapTo(ArrayList()) { it ->
                        it.vasts.map { vast ->
                            Pair(vast, it.time)
                        }
                    },
                    model.data.playerConfig.plugins.adService?.linear?.postroll?.vasts,

                    )
                NewsVideoLoadedComponentModel(
                    video,
                    videoId,
                    newsMediaMetaDataComponentModel
                )
            }

            is NewsVideoError -> {
                // The metadata is kept so the error view still has the alt text and source.
                NewsVideoErrorComponentModel(
                    ErrorReason.getFromStatusCode(model.statusCode),
                    newsMediaMetaDataComponentModel
                )
            }

            else -> {
                NewsVideoErrorComponentModel(
                    ErrorReason.OTHER,
                    newsMediaMetaDataComponentModel
                )
            }
        }
        return NewsVideoViewState(newsVideoComponentModel)
    }
}
