/*
 * Binds a duel result row's root view once and keeps the binding, a date holder on the same root
 * and a participants holder over the duel's home and away views, so a filler can reach each part
 * of the row without looking it up again.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;

import eu.ralravik.RalraVik_cz.databinding.EventListOneResultBinding;
import eu.ralravik.RalraVik_cz.view.EventWinnerHighlightFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateHolder;

/**
 * Views of a participant page duel row (event_list_one_result).
 */
public class DuelOneResultHolder {
    private final View root;
    private final EventListOneResultBinding binding;
    private final MgIconOrDateHolder dateHolder;
    private final EventWinnerHighlightFiller.ParticipantsViewHolder participantsHolder;

    public DuelOneResultHolder(View root) {
        this.root = root;
        // The participants holder below reads the duel's home and away views from this binding, so
        // the binding must be made first.
        this.binding = EventListOneResultBinding.bind(root);
        this.dateHolder = new MgIconOrDateHolder(root);
        this.participantsHolder = new EventWinnerHighlightFiller.ParticipantsViewHolder(
                binding.eventListParticipantsDuel.home, binding.eventListParticipantsDuel.away);
    }

    public View getRoot() {
        return root;
    }

    public EventListOneResultBinding getBinding() {
        return binding;
    }

    public MgIconOrDateHolder getDateHolder() {
        return dateHolder;
    }

    public EventWinnerHighlightFiller.ParticipantsViewHolder getParticipantsHolder() {
        return participantsHolder;
    }
}
