/*
 * Fills a day section header whose look depends on model.day. Yesterday's header toggles expansion
 * on click, today's may show an event count badge, and other days show only the title. The title
 * comes from formatDayTitle. Each branch of fillHolder sets every optional view and the click
 * listener, so a binding filled earlier for another day carries nothing over.
 */
package eu.ralravik.RalraVik_cz.myFs.filler

import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.Common
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.SectionHeaderMyFsBinding
import eu.ralravik.RalraVik_cz.myFs.data.Tab
import eu.ralravik.RalraVik_cz.view.event.list.item.section.DaySectionModel
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl

class DaySectionFiller(
        private val timeZoneProvider: TimeZoneProvider = TimeZoneProviderImpl,
        private val translate: Translate,
        private val expansionHandler: (Boolean) -> Unit
) : ViewHolderFiller<SectionHeaderMyFsBinding, DaySectionModel> {

    private fun isToday(day: Int) = day == 0

    private fun isTomorrow(day: Int) = day == 1

    private fun isYesterday(day: Int) = day == -1

    /**
     * Uses a translated word for day 0, 1 or -1 and otherwise the full weekday name for
     * timeInMillis, then appends a space and the short date for the same millis in the provider's
     * time zone.
     */
    private fun formatDayTitle(model: DaySectionModel, context: Context): String {
        val dayText = when {
            isToday(model.day) -> translate.get(R.string.PHP_TRANS_DAY_TODAY) + " "
            isTomorrow(model.day) -> translate.get(R.string.PHP_TRANS_DAY_TOMORROW) + " "
            isYesterday(model.day) -> translate.get(R.string.PHP_TRANS_PORTABLE_MYTEAMS_BOOKMARK_YESTERDAY) + " "
            else -> Common.getFullDayName(model.timeInMillis, context) + " "
        }

        val dateText = FormattedDateTime.DateShort.createFromMillis(model.timeInMillis, timeZoneProvider)

        return dayText + dateText
    }

    private fun setArrowImage(holder: SectionHeaderMyFsBinding, isExpanded: Boolean) {
        if (isExpanded) {
            holder.expandIcon.setImageResource(R.drawable.icon_01_action_collapse)
        } else {
            holder.expandIcon.setImageResource(R.drawable.icon_01_action_dropdown)
        }
    }

    private fun setExpanderText(holder: SectionHeaderMyFsBinding, isExpanded: Boolean) {
        if (isExpanded) {
            holder.expandText.text = translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_EXPANDER_COLLAPSE)
        } else {
            holder.expandText.text = translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_EXPANDER_EXPAND)
        }
    }

    override fun fillHolder(context: Context, holder: SectionHeaderMyFsBinding, model: DaySectionModel) {
        holder.headerText.text = formatDayTitle(model, context)

        if (isYesterday(model.day)) {
            holder.numberBadge.visibility = View.GONE
            holder.expandIcon.visibility = View.VISIBLE
            holder.expandText.visibility = View.VISIBLE
            setArrowImage(holder, model.isExpanded)
            setExpanderText(holder, model.isExpanded)
            // The click flips isExpanded on the model itself, so the state is still there when the
            // model is bound again. It redraws the icon and text in place, and only then reports
            // the new state to expansionHandler.
            holder.root.setOnClickListener {
                model.isExpanded = !model.isExpanded
                setArrowImage(holder, model.isExpanded)
                setExpanderText(holder, model.isExpanded)
                expansionHandler(model.isExpanded)
            }
        } else if (isToday(model.day)) {
            // On today's header the badge is hidden for the TEAMS and LIVE tabs; other tabs show
            // eventCount, so a count of 5 shows as "5".
            if (setOf(Tab.TEAMS, Tab.LIVE).contains(model.tab)) {
                holder.numberBadge.visibility = View.GONE
            } else {
                holder.numberBadge.visibility = View.VISIBLE
                holder.numberBadge.text = model.eventCount.toString()
            }
            holder.expandIcon.visibility = View.GONE
            holder.expandText.visibility = View.GONE
            // Clearing the listener stops a header filled earlier for yesterday from still
            // toggling that model.
            holder.root.setOnClickListener(null)
        } else {
            holder.expandIcon.visibility = View.GONE
            holder.expandText.visibility = View.GONE
            holder.numberBadge.visibility = View.GONE
            holder.root.setOnClickListener(null)
        }
    }
}
