/*
 * Colours a header row: isPopular selects the popular background and text colours, otherwise the
 * normal pair, and the title goes into the label.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import androidx.annotation.ColorInt

class MenuHeaderFiller(
    @ColorInt private val headerColor: Int,
    @ColorInt private val headerPopularColor: Int,
    @ColorInt private val headerTextColor: Int,
    @ColorInt private val headerPopularTextColor: Int,
) {

    fun fillHolder(holder: MenuHeaderViewHolder, model: MenuHeaderItem) {
        holder.label.text = model.title
        // Both colours are set on every bind because a holder can be reused for a header of the
        // other kind.
        holder.root.setBackgroundColor(if (model.isPopular) headerPopularColor else headerColor)
        holder.label.setTextColor(if (model.isPopular) headerPopularTextColor else headerTextColor)
    }
}
