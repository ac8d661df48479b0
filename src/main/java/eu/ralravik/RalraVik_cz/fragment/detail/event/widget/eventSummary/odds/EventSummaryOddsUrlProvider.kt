/*
 * Turns an odds-row click into a bookmaker link string. The provider holds the sport, event and
 * optional participant, and getUrl passes them with the per-click data to a BookmakerUriFactory,
 * then turns the factory's result into a String.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.odds

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.EventSummaryOddsBetType
import eu.ralravik.RalraVik_cz.view.event.summary.BookmakerClickOrigin
import eu.ralravik.RalraVik_cz.view.event.summary.BookmakerUriFactory
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel

class EventSummaryOddsUrlProvider(
    private val sportId: Int,
    private val eventId: String,
    private val participantId: String? = null,
    private val bookmakerUriFactory: BookmakerUriFactory = BookmakerUriFactory(),
) {
    fun getUrl(
        rowIndex: Int,
        duelDetailCommonModel: DuelDetailCommonModel,
        betType: EventSummaryOddsBetType?,
        bookmakerOrigin: BookmakerClickOrigin,
    ): String {
        // With a bet type, the event's start time and stage type are passed as text too, and the
        // outcome uses urlOutcome, falling back to the bet type's value as text.
        return if (betType != null) {
            bookmakerUriFactory.create(
                rowIndex,
                sportId,
                bookmakerOrigin,
                eventId,
                participantId,
                betType.urlOutcome ?: betType.value.toString(),
                duelDetailCommonModel.startTime.toString(),
                duelDetailCommonModel.eventStageTypeId.toString()
            )
        } else {
            // Without a bet type, only the row index, sport and click origin reach the factory.
            bookmakerUriFactory.create(
                rowIndex,
                sportId,
                bookmakerOrigin
            )
        }.toString()
    }
}
