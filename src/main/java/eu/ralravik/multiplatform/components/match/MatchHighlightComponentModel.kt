/*
 * Bundles a match highlight entry: url, title, subtitle and image are required, while time,
 * incident, participant id, participant image and incidentResource may each be null.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.repository.model.lineup.Incident

data class MatchHighlightComponentModel(
    val url: String,
    val title: String,
    val subtitle: String,
    val image: MultiResolutionImage,
    val time: String?,
    val incident: Incident?,
    val participantId: String?,
    val participantImage: MultiResolutionImage?,
    val incidentResource: Int?
) : EmptyConfigUIComponentModel
