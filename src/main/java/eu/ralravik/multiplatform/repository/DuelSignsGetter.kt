package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel

/**
 * Returns the duel signs stream held by detailRepository; this class calls no create and passes no
 * TTL.
 */
internal class DuelSignsGetter(private val provider: WidgetRepositoryProvider) :
    Function0<DataStream<DuelKey, DetailSignatureModel>> {

    override operator fun invoke(): DataStream<DuelKey, DetailSignatureModel> =
        provider.detailRepository.duelSigns
}
