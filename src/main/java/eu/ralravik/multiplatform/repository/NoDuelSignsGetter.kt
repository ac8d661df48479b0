/*
 * Returns the noDuelSigns stream held by the provider's detail repository, keyed by NoDuelKey;
 * unlike the factories in this package it builds nothing and passes no TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel

internal class NoDuelSignsGetter(private val provider: WidgetRepositoryProvider) :
    Function0<DataStream<NoDuelKey, DetailSignatureModel>> {

    override operator fun invoke(): DataStream<NoDuelKey, DetailSignatureModel> =
        provider.detailRepository.noDuelSigns
}
