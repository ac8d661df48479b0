/*
 * Writes one match info view model into a row's views: the icon, the title, the first text with an
 * optional flag, and an optional second text with its flag. Flag ids become drawables through the
 * injected resolver. A flag of 0 hides that flag view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info

import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.databinding.MatchInfoRowItemBinding
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

class MatchInfoRowFiller(
        private val iconResourceResolver: IconResourceResolver
) : ViewHolderFiller<MatchInfoRowItemBinding, MatchInfoViewModel> {

    override fun fillHolder(context: Context, holder: MatchInfoRowItemBinding, model: MatchInfoViewModel) {
        // Returns before any view is touched, because values[0] is read unconditionally below.
        if (model.values.isEmpty()) {
            return
        }

        holder.ivInfoIcon.setImageResource(model.icon)
        holder.tvInfoTitle.setText(model.title)
        holder.tvInfoText.text = model.values[0].text

        // Visibility is set in both branches, so a reused row does not keep the flag state of an
        // earlier model.
        if (model.values[0].flag == 0) {
            holder.ivCountryFlag.visibility = View.GONE
        } else {
            holder.ivCountryFlag.visibility = View.VISIBLE
            holder.ivCountryFlag.setImageResource(iconResourceResolver.resolve(model.values[0].flag))
        }

        // show the second value only when there is one
        if (model.values.size > 1) {
            holder.tvInfoSecondText.visibility = View.VISIBLE
            holder.tvInfoSecondText.text = model.values[1].text
            if (model.values[1].flag == 0) {
                holder.ivSecondCountryFlag.visibility = View.GONE
            } else {
                holder.ivSecondCountryFlag.visibility = View.VISIBLE
                holder.ivSecondCountryFlag.setImageResource(iconResourceResolver.resolve(model.values[1].flag))
            }
        } else {
            // Both second-line views are hidden together when there is only one value.
            holder.tvInfoSecondText.visibility = View.GONE
            holder.ivSecondCountryFlag.visibility = View.GONE
        }
    }
}
