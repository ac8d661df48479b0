package eu.ralravik.multiplatform.scoreFormatter.cricket.model;

import eu.ralravik.multiplatform.repository.model.entity.TeamSide;

import kotlin.collections.MapsKt;

/**
 * A class representing the single inning.
 */
public interface Inning {

    /**
     * Gets team score of specific team.
     *
     * @return team score
     */
    TeamScore getTeamScore(TeamSide teamSide);

    /**
     * Gets team on the bat side.
     *
     * @return team side
     */
    TeamSide getTeamOnBat();

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * Placeholder inning with no team scores and HOME on bat; getEMPTY_INNING returns this one
         * shared instance on every call.
         */
        private static final InningImpl EMPTY_INNING = new InningImpl(MapsKt.emptyMap(), TeamSide.HOME);

        private Companion() {}
        public final InningImpl getEMPTY_INNING() {
            return EMPTY_INNING;
        }
    }

    Companion COMPANION = Companion.INSTANCE;
}
