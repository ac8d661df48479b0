/*
 * Wraps each tournament stage id in a new private serializable stage object; callers see only the
 * HistoryStage interface.
 */
package eu.ralravik.sharedlib.data.leagueArchive;

public class HistoryStageFactoryImpl implements HistoryStageFactory {

    @Override
    public HistoryStage make(String tournamentStageId) {
        return new HistoryStageImpl(tournamentStageId);
    }

    /**
     * Private, so only make can create it; the id is stored as given, null included.
     */
    private static final class HistoryStageImpl implements HistoryStage {
        private static final long serialVersionUID = 1L;

        private final String tournamentStageId;

        HistoryStageImpl(String tournamentStageId) {
            this.tournamentStageId = tournamentStageId;
        }

        @Override
        public String getTournamentStageId() {
            return tournamentStageId;
        }
    }
}
