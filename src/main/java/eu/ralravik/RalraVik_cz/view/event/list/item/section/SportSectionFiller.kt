/*
 * Fills a sport section header from a Sport. The icon resource comes from the config for the
 * sport's default settings, looked up by its id. The name is the translation of the sport's name
 * resource. Both helpers default to the shared instances and can be swapped in the constructor.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.section

import android.content.Context

import eu.ralravik.RalraVik_cz.databinding.FragmentEventListSportLayoutBinding
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.config.Settings

/**
 * The header of a sport's section in a list sorted by sport: the sport's icon and name.
 */
class SportSectionFiller @JvmOverloads constructor(
    private val translate: Translate = Translate.INSTANCE,
    private val configResolver: ResolverMultiplatform = ConfigResolver,
) : ViewHolderFiller<FragmentEventListSportLayoutBinding, Sport> {
    /**
     * The context may be null; it is not read here.
     */
    override fun fillHolder(context: Context?, holder: FragmentEventListSportLayoutBinding, model: Sport) {
        holder.sportIcon.setImageResource(
            configResolver.forSettings(Settings.getDefault(model.id)).resources.sportIcon
        )
        holder.sportName.text = translate.get(model.nameRes)
    }
}
