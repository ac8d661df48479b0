package eu.ralravik.RalraVik_cz.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The leagues (tournament stages) of one tournament template in an event list, such as the
 * stages of one competition's season. The league list shows one row per template.
 */
public class TournamentTemplateEntity {

    private static final Comparator<LeagueEntity> BY_SORT = (a, b) -> a.getSort().compareTo(b.getSort());

    private final String tournamentTemplateId;
    private final List<LeagueEntity> leagues = new ArrayList<>();

    public TournamentTemplateEntity(String tournamentTemplateId) {
        this.tournamentTemplateId = tournamentTemplateId;
    }

    /**
     * A league already held is not added again.
     */
    public synchronized void addLeague(LeagueEntity league) {
        if (!leagues.contains(league)) {
            leagues.add(league);
        }
    }

    public synchronized void removeLeague(LeagueEntity league) {
        leagues.remove(league);
    }

    /**
     * The first league in sort order, or null for a template without leagues.
     */
    public synchronized LeagueEntity getFirstLeague() {
        return leagues.isEmpty() ? null : Collections.min(leagues, BY_SORT);
    }

    /**
     * The leagues in sort order.
     */
    public synchronized List<LeagueEntity> getLeagues() {
        List<LeagueEntity> sorted = new ArrayList<>(leagues);
        Collections.sort(sorted, BY_SORT);
        return sorted;
    }

    public synchronized boolean hasMultiLeagues() {
        return leagues.size() > 1;
    }

    public synchronized boolean isEmpty() {
        return leagues.isEmpty();
    }

    public String tournamentTemplateId() {
        return tournamentTemplateId;
    }
}
