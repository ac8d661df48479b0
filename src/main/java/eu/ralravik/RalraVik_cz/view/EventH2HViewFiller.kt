package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.event.h2h.ApologyRow
import eu.ralravik.RalraVik_cz.databinding.EventDetailHeaderBigBinding
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabApologyLayoutBinding
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderFiller
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageModel
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateModel
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconModel

/**
 * Rows of the head-to-head list of the older detail tabs: one event row, the header of a group and
 * the text shown when there is nothing to list. A row view is reused when it was built for the
 * same kind of row (all rows of one list are of one sport, so of one layout).
 */
class EventH2HViewFiller {

    /**
     * One event of a head-to-head list.
     */
    interface RowDataModel {
        val eventId: String
        val sourceEventId: String
        val sportId: Int
        val stageId: Int
        val startTimeDateModel: MgIconOrDateModel.DateModel
        val homeParticipantImage: ParticipantImageModel
        val awayParticipantImage: ParticipantImageModel
        val homeParticipantName: String
        val awayParticipantName: String
        val homeParticipantWinner: Boolean
        val awayParticipantWinner: Boolean
        val homeResult: String
        val awayResult: String
        val winLoseIconModel: WinLoseIconModel?

        fun hasSingleRowScore(): Boolean
    }

    companion object {
        private val rowFiller by lazy { EventH2HRowFiller() }

        @JvmStatic
        fun fillRowView(inflater: LayoutInflater, convertView: View?, parent: ViewGroup?, model: RowDataModel): View {
            val layout = if (model.hasSingleRowScore()) R.layout.event_list_one_result else R.layout.event_list_default
            val holder = convertView?.tag as? EventH2HRowHolder
                ?: EventH2HRowHolder(inflater.inflate(layout, parent, false)).also { it.root.tag = it }
            rowFiller.fill(model, holder)
            return holder.root
        }

        @JvmStatic
        fun fillHeaderView(context: Context, convertView: View?, parent: ViewGroup?, model: SectionHeaderModel): View {
            val binding = convertView?.tag as? EventDetailHeaderBigBinding
                ?: EventDetailHeaderBigBinding.inflate(LayoutInflater.from(context), parent, false).also {
                    it.root.tag = it
                }
            SectionHeaderFiller().fillHolder(context, binding, model)
            return binding.root
        }

        @JvmStatic
        fun fillApologyRow(inflater: LayoutInflater, convertView: View?, parent: ViewGroup?, model: ApologyRow): View {
            val binding = convertView?.tag as? FragmentEventDetailTabApologyLayoutBinding
                ?: FragmentEventDetailTabApologyLayoutBinding.inflate(inflater, parent, false).also {
                    it.root.tag = it
                }
            binding.title.text = model.title
            return binding.root
        }
    }
}
