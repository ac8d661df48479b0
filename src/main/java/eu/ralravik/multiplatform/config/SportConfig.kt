/*
 * Bundles into one immutable value the configuration objects for a single Sport (names,
 * translations, detail and event-list settings, resources, incident icon resolution, field
 * features, a participant image placeholder and an optional player page), each exposed through the
 * Config interface it implements.
 */
package eu.ralravik.multiplatform.config

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.detail.Detail
import eu.ralravik.multiplatform.config.detail.lineups.FieldFeatures
import eu.ralravik.multiplatform.config.eventlist.EventList
import eu.ralravik.multiplatform.config.incidents.IncidentIconResolver
import eu.ralravik.multiplatform.config.names.Names
import eu.ralravik.multiplatform.config.playerPage.PlayerPage
import eu.ralravik.multiplatform.config.resources.Resources
import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * As a data class, its equals, hashCode, toString and copy cover all ten constructor properties,
 * and playerPage is the only one that may be null.
 */
data class SportConfig(
    override val sport: Sport,
    override val names: Names,
    override val translates: Translates,
    override val detail: Detail,
    override val eventList: EventList,
    override val resources: Resources,
    override val incidentIconResolver: IncidentIconResolver,
    override val fieldFeatures: FieldFeatures,
    override val participantImagePlaceholder: Image.ImagePlaceholder,
    override val playerPage: PlayerPage?,
): Config
