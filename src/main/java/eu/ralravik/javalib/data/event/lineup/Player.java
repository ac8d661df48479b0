/*
 * Read-only view of a lineup player, with MISSING_NUMBER marking an absent number. The Companion
 * singleton hands out one shared empty placeholder instance.
 */
package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

public interface Player {

    Companion COMPANION = Companion.INSTANCE;

    int MISSING_NUMBER = -1;

    int getCountryId();

    String getId();

    List<Incident> getIncidents();

    String getName();

    int getNumber();

    String getShortName();

    Team getTeam();

    PlayerType getType();

    final class Companion {
        /**
         * Both the companion and the placeholder are static finals created once, so
         * getEMPTY_PLAYER_PLACEHOLDER always returns the same object.
         */
        static final Companion INSTANCE = new Companion();
        public static final int MISSING_NUMBER = -1;
        private static final Player EMPTY_PLAYER_PLACEHOLDER = new EmptyPlayerPlaceholder();

        private Companion() {}

        public final Player getEMPTY_PLAYER_PLACEHOLDER() {
            return EMPTY_PLAYER_PLACEHOLDER;
        }
    }
}
