package eu.ralravik.RalraVik_cz.view.settings.compose

import eu.ralravik.RalraVik_cz.view.settings.remote.PremiumOfferRemoteModel

import androidx.compose.runtime.Composable

/**
 * Provider for PremiumFeatures Compose component
 */
class PremiumFeaturesProvider {
    /**
     * Returns a lambda that holds the model and callback. PremiumFeatures renders only when the
     * lambda runs inside a composition.
     */
    fun provideComposableComponent(
        model: PremiumOfferRemoteModel,
        offerClickAction: (PremiumOfferRemoteModel.Offer) -> Unit
    ): @Composable () -> Unit {
        return {
            PremiumFeatures(
                premiumOfferModel = model,
                offerClickAction = offerClickAction
            )
        }
    }
}
