package eu.ralravik.RalraVik_cz.view.fragment.detail.participant;

import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;

/**
 * Empty screen of a participant or player page tab: a tab without rows shows the sport's
 * no-data text with the sport's image; a tab with rows hides the empty screen. Without a builder
 * or a manager nothing is shown.
 */
public class ParticipantTabEmptyScreenHandler {

    /**
     * The no-data text of a sport.
     */
    public interface EmptyTextProvider {
        String getText(int sportId);
    }

    private final EmptyTextProvider emptyTextProvider;

    public ParticipantTabEmptyScreenHandler(EmptyTextProvider emptyTextProvider) {
        this.emptyTextProvider = emptyTextProvider;
    }

    public void handle(int sportId, Tab tab, boolean isEmpty, EmptyScreenBuilder emptyScreenBuilder, EmptyScreenManager emptyScreenManager) {
        if (emptyScreenBuilder == null || emptyScreenManager == null) {
            return;
        }
        if (isEmpty) {
            emptyScreenBuilder.setEmptyTextMessage(emptyTextProvider.getText(sportId))
                    .setImageFrom(sportId);
            emptyScreenManager.show();
        } else {
            emptyScreenManager.hide();
        }
    }
}
