package eu.ralravik.RalraVik_cz.view.event.list.item.header

import android.content.Context
import android.view.View
import android.widget.TextView

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.config.Settings

/**
 * Shows the name of the stage's status from the sport's no-duel config; a status without a name
 * hides the view.
 */
class StageStatusFiller(
    private val configResolver: ResolverMultiplatform
) : ViewHolderFiller<TextView, StageInfoHeaderModel> {

    override fun fillHolder(context: Context?, holder: TextView, model: StageInfoHeaderModel) {
        val name = configResolver.forSettings(Settings.getForNoDuel(model.sportId))
            .names.eventStageNames.getName(model.eventStage)
        if (name.isNullOrEmpty()) {
            holder.visibility = View.GONE
        } else {
            holder.visibility = View.VISIBLE
            holder.text = name
        }
    }
}
