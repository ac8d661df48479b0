/*
 * Serves sign strings per signature type through getSign; the Builder collects signs and metadata,
 * and build assembles the model.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignatureProvider

data class DetailSignatureModel(

    val signs: Map<SignatureType, String>,

    override val metaData: MetaData
) : SignatureProvider<SignatureType>, HasMetaData {

    /**
     * Returns null when no sign was added for the type.
     */
    override fun getSign(forType: SignatureType): String? = signs[forType]

    data class Builder(

        var signs: MutableMap<SignatureType, String> = mutableMapOf(),

        var metaDataBuilder: MetaData.Builder = MetaData.Builder()
    ) {
        /**
         * A second sign for the same type replaces the first; apply returns the builder, so calls
         * can be chained.
         */
        fun addSign(type: SignatureType, value: String) = apply {
            signs[type] = value
        }

        fun build() = DetailSignatureModel(
            signs = signs,
            metaData = metaDataBuilder.build()
        )
    }
}
