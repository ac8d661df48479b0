package eu.ralravik.RalraVik_cz.view.settings.remote

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The premium offers of the settings hub come from the web config's "premium-offers" JSON; a value that is no offer
 * list gives no offers, so the hub shows no premium section.
 */
class PremiumOfferRemoteModelTest {

    @Test
    fun theConfigListGivesTheOffersAndAnythingElseNone() {
        val offers = PremiumOfferRemoteModel.Factory()
            .make("""[{"title": "Match tickets at [u]Ticket Hall[/u]", "url": "https://localhost:8443/tickets/"}]""").offers

        assertEquals(listOf(PremiumOfferRemoteModel.Offer("Match tickets at [u]Ticket Hall[/u]", "https://localhost:8443/tickets/")), offers)
        assertEquals(emptyList<PremiumOfferRemoteModel.Offer>(), PremiumOfferRemoteModel.Factory().make("").offers)
        assertEquals(emptyList<PremiumOfferRemoteModel.Offer>(), PremiumOfferRemoteModel.Factory().make("""{"title": "x"}""").offers)
    }
}
