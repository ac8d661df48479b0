/*
 * Collects signature values into a DetailSignatureModel: A1 goes to the metadata builder's sign,
 * and every other property is looked up with SignatureType.forSignKey and added with its value
 * through addSign, while buildModel returns the builder's result.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType

class SignsFeedObjectFactory : LsFeedObjectFactory<DetailSignatureModel.Builder, DetailSignatureModel>({
    DetailSignatureModel.Builder()
}) {

    override fun buildModel(modelBuilder: DetailSignatureModel.Builder): DetailSignatureModel {
        return modelBuilder.build()
    }

    override fun onValue(modelBuilder: DetailSignatureModel.Builder, value: FeedElement.Value) {
        if (value.property == "A1") {
            modelBuilder.metaDataBuilder.sign(value.value)
        } else
            SignatureType.forSignKey(value.property)?.let {
                modelBuilder.addSign(it, value.value)
            }
    }
}
