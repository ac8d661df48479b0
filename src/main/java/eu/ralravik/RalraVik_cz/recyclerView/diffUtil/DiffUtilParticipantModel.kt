package eu.ralravik.RalraVik_cz.recyclerView.diffUtil

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.data.ParticipantModel

/**
 * A favourite team row is the same row for the same participant.
 */
class DiffUtilParticipantModel : DiffUtil.ItemCallback<ParticipantModel>() {
    override fun areItemsTheSame(oldItem: ParticipantModel, newItem: ParticipantModel): Boolean =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ParticipantModel, newItem: ParticipantModel): Boolean =
        oldItem == newItem
}
