package eu.ralravik.RalraVik_cz.view.event.list.item

import android.content.Context
import android.widget.TextView

import eu.ralravik.RalraVik_cz.net.NetTranslate
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

/**
 * Fills a no-duel row's rank. A participant out of the event (status other than 0) shows the
 * status text the feed translates (its key is the status number). Otherwise the rank shows with a
 * trailing dot in race lists ("3."), or as golf shows it, with a "T" for a tied rank ("T3").
 */
class ParticipantRankFiller(
    private val netTranslate: NetTranslate,
    private val rankWithDot: Boolean
) : ViewHolderFiller<TextView, ParticipantRankModel> {

    override fun fillHolder(context: Context, holder: TextView, model: ParticipantRankModel) {
        val status = model.eventParticipantStatus()
        if (status != 0) {
            holder.text = netTranslate.get(status.toString())
            return
        }
        val rank = model.eventParticipantRank()
        holder.text = when {
            rank.isNullOrEmpty() -> ""
            rankWithDot -> "$rank."
            model.isEventParticipantRankTied -> "T$rank"
            else -> rank
        }
    }
}
