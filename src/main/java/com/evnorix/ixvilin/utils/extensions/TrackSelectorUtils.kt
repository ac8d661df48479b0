/*
 * Reads and changes ExoPlayer track selection through a DefaultTrackSelector. The readers walk the
 * current mapped track info with a private helper that visits every format of every renderer of
 * one track type, collecting distinct languages or resolutions; they return empty lists when
 * nothing is mapped yet. The writers rebuild the selector's parameters from the current ones to
 * set a maximum video size, preferred audio or text language, or one selection override on a video
 * track group.
 */
package com.evnorix.ixvilin.utils.extensions

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.evnorix.ixvilin.model.VideoResolution

fun DefaultTrackSelector.getAudioLanguages(): List<String> {
    // A HashSet keeps each language once across all groups, so the order of the returned list is
    // not defined.
    val languages = HashSet<String>()

    forEachFormatInRenderer(C.TRACK_TYPE_AUDIO) {
        languages.addNonNull(it.language)
    }

    return languages.toList()
}

fun DefaultTrackSelector.getSubtitleLanguages(): List<String> {
    val languages = HashSet<String>()

    forEachFormatInRenderer(C.TRACK_TYPE_TEXT) {
        languages.addNonNull(it.language)
    }

    return languages.toList()
}

fun DefaultTrackSelector.getVideoResolutions(languages: List<String>?): List<VideoResolution> {
    val resolutions = HashSet<VideoResolution>()

    forEachFormatInRenderer(C.TRACK_TYPE_VIDEO) {
        // The languages list is checked against each format's id, not its language; a null list
        // keeps every video format.
        if (languages == null || languages.contains(it.id)) {
            resolutions.addNonNull(VideoResolution(it))
        }
    }

    return resolutions.toList()
}

fun DefaultTrackSelector.setMaxVideoResolution(quality: VideoResolution?) {
    if (quality == null) {
        // A null quality removes any size cap; otherwise formats wider or taller than the given
        // size are excluded, so 1280x720 keeps 720p and smaller.
        setParameters(parameters.buildUpon().clearVideoSizeConstraints())
    } else {
        setParameters(parameters.buildUpon().setMaxVideoSize(quality.width, quality.height))
    }
}

fun DefaultTrackSelector.setVideoOverride(resolution: VideoResolution?, languages: List<String>?) {
    // Without mapped track info, the parameters are left untouched.
    val mappedTrackInfo = currentMappedTrackInfo ?: return
    // If no format matches, these starting values reach the override below unchanged, with
    // qualities empty.
    var currentGroup = TrackGroupArray()
    var currentGroupIndex = 0
    var currentRenderIndex = 0
    val qualities = ArrayList<Int>()

    // Collect the matching video tracks of the last group that matched; the override targets that group
    for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
        if (mappedTrackInfo.getRendererType(rendererIndex) != C.TRACK_TYPE_VIDEO) {
            continue
        }

        val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)

        for (groupIndex in 0 until trackGroupArray.length) {
            val group = trackGroupArray.get(groupIndex)

            for (formatIndex in 0 until group.length) {
                val format = group.getFormat(formatIndex)
                // Same id-based filter as in getVideoResolutions.
                val isLangMatch = languages == null || languages.contains(format.id)
                val isQualityMatch = (resolution == null
                        || resolution.width == format.width && resolution.height == format.height)

                if (isLangMatch && isQualityMatch) {
                    if (currentRenderIndex != rendererIndex || currentGroup !== trackGroupArray
                        || currentGroupIndex != groupIndex) {
                        // A match in a different renderer, array or group discards earlier picks;
                        // for example, matches at tracks 1 and 2 of group 0 followed by track 0 of
                        // group 1 leave qualities as [0] with group index 1.
                        qualities.clear()
                    }
                    qualities.addNonNull(formatIndex)
                    currentRenderIndex = rendererIndex
                    currentGroup = trackGroupArray
                    currentGroupIndex = groupIndex
                }
            }
        }
    }

    // The override names the group by its index within currentGroup and lists the chosen track
    // indices inside that group.
    val selectionOverride = DefaultTrackSelector.SelectionOverride(
        currentGroupIndex, *qualities.toTypedArray().toIntArray()
    )

    // Built from the current parameters, so other settings remain, and it replaces any earlier
    // override for the same renderer and track group array.
    val parametersBuilder = buildUponParameters().setSelectionOverride(
        currentRenderIndex, currentGroup, selectionOverride
    )

    setParameters(parametersBuilder)
}

fun DefaultTrackSelector.getPreferredAudioLanguage(): String? {
    val languages = parameters.preferredAudioLanguages
    // Only the first preferred language is reported, and an empty list gives null.
    return languages.getOrNull(0)
}

fun DefaultTrackSelector.getPreferredSubtitlesLanguage(): String? {
    val languages = parameters.preferredTextLanguages
    return languages.getOrNull(0)
}

fun DefaultTrackSelector.setPreferredAudioLanguage(language: String?) {
    // Both language setters start from the current parameters, so only the preferred language
    // changes.
    setParameters(parameters
        .buildUpon()
        .setPreferredAudioLanguage(language))
}

fun DefaultTrackSelector.setPreferredSubtitlesLanguage(language: String?) {
    setParameters(parameters
        .buildUpon()
        .setPreferredTextLanguage(language))
}

// region private

private fun DefaultTrackSelector.forEachFormatInRenderer(
    rendererIndex: Int,
    action: (format: Format) -> Unit
) {
    // The rendererIndex argument is compared with renderer types, since callers pass
    // C.TRACK_TYPE_* values; with no mapped track info, nothing is visited.
    val tracks = currentMappedTrackInfo ?: return

    for (track in 0 until tracks.rendererCount) {
        if (tracks.getRendererType(track) == rendererIndex) {
            val trackGroupArray = tracks.getTrackGroups(track)

            for (groupIndex in 0 until trackGroupArray.length) {
                val group = trackGroupArray.get(groupIndex)

                for (i in 0 until group.length) {
                    action(group.getFormat(i))
                }
            }
        }
    }
}

// endregion
