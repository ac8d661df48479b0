/*
 * Fills one sport header row from a Sport: the icon comes from the config resolved for that
 * sport's default settings, the title is translated from its name resource, and the sport's own
 * bar color becomes the background only when the filler was built with that option.
 */
package eu.ralravik.RalraVik_cz.myFs.filler

import android.content.Context

import eu.ralravik.RalraVik_cz.databinding.SportHeaderMyfsBinding
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.config.Settings

class SportHeaderFiller(
    private val translate: Translate,
    private val useSportDefinedBg: Boolean,
    private val configResolver: ResolverMultiplatform = ConfigResolver
) : ViewHolderFiller<SportHeaderMyfsBinding, Sport> {
    override fun fillHolder(context: Context, holder: SportHeaderMyfsBinding, model: Sport) {
        holder.sportIcon.setImageResource(
            configResolver.forSettings(Settings.getDefault(model.id)).resources.sportIcon
        )
        holder.sportHeader.setText(translate.get(model.nameRes))

        // When false, nothing here touches the root background, so it keeps whatever it already
        // had.
        if (useSportDefinedBg) {
            holder.root.setBackgroundResource(model.resourceSet.actionBarColor)
        }
    }
}
