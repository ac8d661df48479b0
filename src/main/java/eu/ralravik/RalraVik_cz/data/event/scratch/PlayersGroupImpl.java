package eu.ralravik.RalraVik_cz.data.event.scratch;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.javalib.data.event.lineup.scratch.Player;

/**
 * The groups of an event's missing players an EventScratchProvider lists: all of them, those
 * certain to miss the event, and those whose absence is not certain.
 */
public enum PlayersGroupImpl {
    MISSING_PLAYERS(R.string.PHP_TRANS_MISSING_PLAYERS) {
        @Override
        public boolean contains(Player player) {
            return true;
        }
    },
    SURE_MISSING_PLAYERS(R.string.PHP_TRANS_MISSING_PLAYERS_SURE) {
        @Override
        public boolean contains(Player player) {
            return !player.isUnsure();
        }
    },
    UNSURE_MISSING_PLAYERS(R.string.PHP_TRANS_MISSING_PLAYERS_UNSURE) {
        @Override
        public boolean contains(Player player) {
            return player.isUnsure();
        }
    };

    private final int titleRes;

    PlayersGroupImpl(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * The string resource of the group's header.
     */
    public int getTitleRes() {
        return titleRes;
    }

    public abstract boolean contains(Player player);
}
