/*
 * Fills a list row backed by a Compose view: the per-item model passed in is ignored.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification

import android.content.Context
import eu.ralravik.RalraVik_cz.databinding.ItemComposeBinding
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

class AgeVerificationViewHolderFiller(
    private val ageVerificationModel: AgeVerificationModel,
) : ViewHolderFiller<ItemComposeBinding, Any> {
    override fun fillHolder(context: Context, holder: ItemComposeBinding, model: Any) {
        // Every row shows the same AgeVerificationBox, built from the model given at construction.
        holder.root.setContent {
            AgeVerificationBox(ageVerificationModel)
        }
    }
}
