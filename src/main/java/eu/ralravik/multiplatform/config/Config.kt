/*
 * Defines the per-sport configuration contract and a mutable builder that assembles it. The
 * Builder takes shared string and drawable resources from Koin and passes them to its sub-builders
 * when it is constructed. Callers set sport and participantImagePlaceholder and adjust the
 * sub-builders, then call build(), which builds each part and passes them all to SportConfig. The
 * player page part is optional and is only built if getOrCreatePlayerPageBuilder was called first.
 */
package eu.ralravik.multiplatform.config

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.detail.Detail
import eu.ralravik.multiplatform.config.detail.lineups.FieldFeatures
import eu.ralravik.multiplatform.config.eventlist.EventList
import eu.ralravik.multiplatform.config.incidents.IncidentIconResolver
import eu.ralravik.multiplatform.config.incidents.MapIncidentIconResolver
import eu.ralravik.multiplatform.config.names.Names
import eu.ralravik.multiplatform.config.playerPage.PlayerPage
import eu.ralravik.multiplatform.config.resources.Resources
import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.resources.Resources as RalravikResources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

interface Config {
    val sport: Sport
    val names: Names
    val translates: Translates
    val detail: Detail
    val eventList: EventList
    val playerPage: PlayerPage?
    val resources: Resources
    val incidentIconResolver: IncidentIconResolver
    val fieldFeatures: FieldFeatures
    val participantImagePlaceholder: Image.ImagePlaceholder

    /**
     * RalravikResources must be registered in Koin before construction, because the builder
     * initializers below read it at once.
     */
    class Builder : KoinComponent {
        /**
         * lateinit, like sport: build() throws UninitializedPropertyAccessException if either is
         * still unset when it is called.
         */
        lateinit var participantImagePlaceholder: Image.ImagePlaceholder

        private val resources: RalravikResources by inject()
        /**
         * Stays null until getOrCreatePlayerPageBuilder creates it; while it is null, build()
         * passes null as the player page.
         */
        private var playerPageBuilder: PlayerPage.Builder? = null

        lateinit var sport: Sport
        internal val namesBuilder = Names.Builder(resources.strings)
        internal val translatesBuilder = Translates.Builder(resources.strings)
        internal val detailBuilder = Detail.Builder(resources.strings)
        internal val eventListBuilder = EventList.Builder()
        internal val resourcesBuilder = Resources.Builder(resources.drawable, resources.strings)
        internal val incidentIconResolverBuilder = MapIncidentIconResolver.Builder(resources.drawable)
        internal val fieldFeaturesBuilder = FieldFeatures.Builder(resources.drawable)

        /**
         * The sub-builders are only built here, so any changes made to them up to this call are
         * included in the result.
         */
        fun build(): Config {
            return SportConfig(
                sport,
                namesBuilder.build(),
                translatesBuilder.build(),
                detailBuilder.build(),
                eventListBuilder.build(),
                resourcesBuilder.build(),
                incidentIconResolverBuilder.build(),
                fieldFeaturesBuilder.build(),
                participantImagePlaceholder,
                playerPageBuilder?.build(),
            )
        }

        /**
         * Creates and stores the builder only on the first call and returns that same instance
         * afterwards, so repeated configuration steps add to one player page rather than replacing
         * it.
         */
        internal fun getOrCreatePlayerPageBuilder(): PlayerPage.Builder {
            // Copied into a local so the null check can smart-cast; a mutable property cannot be
            // smart-cast.
            val currentPlayerPageBuilder = playerPageBuilder
            return if (currentPlayerPageBuilder != null) {
                currentPlayerPageBuilder
            } else {
                PlayerPage.Builder().apply {
                    playerPageBuilder = this
                }
            }
        }
    }
}
