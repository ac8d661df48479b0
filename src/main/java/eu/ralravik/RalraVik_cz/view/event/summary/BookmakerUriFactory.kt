/*
 * Builds affiliate click-through Uris for a bookmaker. The project id is added once to a base Uri
 * at construction. Each create call appends the bookmaker path, click origin, current geo-IP and
 * sport, then whichever optional event details are non-null. The shorter create overloads only pad
 * the missing trailing arguments with null and forward to the full version.
 */
package eu.ralravik.RalraVik_cz.view.event.summary

import android.net.Uri

import eu.ralravik.RalraVik_cz.config.core.Config

/**
 * The defaults read Config.INSTANCE when the factory is constructed, but the geo-IP default is a
 * lambda, so it is read again on every create call.
 */
class BookmakerUriFactory(
    baseUriString: String = Config.INSTANCE.network.urls.affiliateUrl,
    projectId: Int = Config.INSTANCE.project.id,
    private val geoIpProvider: () -> String = { Config.INSTANCE.app.geoIp },
) {

    // Because projectId is already on the base, it always comes first in the query string, ahead
    // of the per-click parameters.
    private val baseUri: Uri =
        Uri.parse(baseUriString).buildUpon().appendQueryParameter("projectId", "$projectId").build()

    fun create(
        bookmakerId: Int,
        sportId: Int,
        from: BookmakerClickOrigin,
        match: String? = null,
        participant: String? = null,
        outcome: String? = null,
        startTime: String? = null,
        eventStageType: String? = null,
    ): Uri {
        // For bookmakerId 16, sport 1 and projectId 5, the result is the base path plus "/16" with
        // query projectId=5&from=…&geoip=…&sport=1, in that order.
        val builder = baseUri.buildUpon()
            .appendPath("$bookmakerId")
            .appendQueryParameter("from", from.from)
            .appendQueryParameter("geoip", geoIpProvider())
            .appendQueryParameter("sport", "$sportId")

        // A null argument adds no parameter at all rather than an empty one; non-null values are
        // appended in the fixed order match, participant, outcome, startTime, eventStageType.
        match?.let { builder.appendQueryParameter("match", it) }
        participant?.let { builder.appendQueryParameter("participant", it) }
        outcome?.let { builder.appendQueryParameter("outcome", it) }
        startTime?.let { builder.appendQueryParameter("startTime", it) }
        eventStageType?.let { builder.appendQueryParameter("eventStageType", it) }
        return builder.build()
    }

    fun create(bookmakerId: Int, sportId: Int, from: BookmakerClickOrigin): Uri =
        create(bookmakerId, sportId, from, null, null, null, null, null)

    fun create(bookmakerId: Int, sportId: Int, from: BookmakerClickOrigin, match: String?): Uri =
        create(bookmakerId, sportId, from, match, null, null, null, null)

    fun create(
        bookmakerId: Int,
        sportId: Int,
        from: BookmakerClickOrigin,
        match: String?,
        participant: String?
    ): Uri = create(bookmakerId, sportId, from, match, participant, null, null, null)

    fun create(
        bookmakerId: Int, sportId: Int, from: BookmakerClickOrigin,
        match: String?, participant: String?, outcome: String?
    ): Uri = create(bookmakerId, sportId, from, match, participant, outcome, null, null)

    fun create(
        bookmakerId: Int, sportId: Int, from: BookmakerClickOrigin,
        match: String?, participant: String?, outcome: String?, startTime: String?,
    ): Uri = create(bookmakerId, sportId, from, match, participant, outcome, startTime, null)
}
