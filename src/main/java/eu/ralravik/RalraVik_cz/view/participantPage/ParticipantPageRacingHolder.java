/*
 * Binds a race row's root view once, keeping the binding and a date holder over the same root, so
 * a filler reaches the row's views without looking them up again.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;

import eu.ralravik.RalraVik_cz.databinding.ParticipantPageRowNoDuelRacingBinding;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateHolder;

/**
 * Views of a participant page race row.
 */
public class ParticipantPageRacingHolder {
    private final View root;
    private final ParticipantPageRowNoDuelRacingBinding binding;
    private final MgIconOrDateHolder dateHolder;

    public ParticipantPageRacingHolder(View root) {
        this.root = root;
        // The binding and the date holder are both made from root, so they reach the same views.
        this.binding = ParticipantPageRowNoDuelRacingBinding.bind(root);
        this.dateHolder = new MgIconOrDateHolder(root);
    }

    public View getRoot() {
        return root;
    }

    public ParticipantPageRowNoDuelRacingBinding getBinding() {
        return binding;
    }

    public MgIconOrDateHolder getDateHolder() {
        return dateHolder;
    }
}
