/*
 * Holds one signature string per SignatureType, the tabs on offer and metadata, and serves getSign
 * for SignatureProvider. The Builder fills mutable collections through chained calls, and build()
 * copies them into the model.
 */
package eu.ralravik.multiplatform.repository.model.standings

import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.useCase.SignatureProvider

data class StandingsSignatureModel(
    val signs: Map<SignatureType, String>,
    val availableTabs: List<TabType>,
    override val metaData: MetaData
) : SignatureProvider<SignatureType>, HasMetaData {
    /**
     * Returns null for any type that was never added.
     */
    override fun getSign(forType: SignatureType): String? = signs[forType]

    class Builder(
        val signs: MutableMap<SignatureType, String> = mutableMapOf(),
        val availableTabs: MutableList<TabType> = mutableListOf(),
        val metaDataBuilder: MetaData.Builder = MetaData.Builder(),
    ) {
        fun addSign(signatureType: SignatureType, sign: String): Builder {
            // A second sign for the same type replaces the first.
            signs[signatureType] = sign
            return this
        }

        fun addTab(tabType: TabType): Builder {
            availableTabs.add(tabType)
            return this
        }

        /**
         * toMap and toList copy the collections, so later builder calls leave an already built
         * model unchanged.
         */
        fun build(): StandingsSignatureModel = StandingsSignatureModel(signs.toMap(), availableTabs.toList(), metaDataBuilder.build())
    }
}
