/*
 * Base holder for league page contexts. It stores the stage id, section, sport id and page given
 * at construction, and LeaguePageContextManagerFactory compares these four values to decide which
 * holders share a context. Subclasses supply the ContextHolder callbacks.
 */
package eu.ralravik.RalraVik_cz.loader.league.page;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.league.page.Section;

/**
 * Identifies a league page context by stage, section, sport and the section's page.
 */
public abstract class LeaguePageContextHolder<E> implements ContextHolder<E> {

    /**
     * All four key fields are final, so a holder's key cannot change after it is registered.
     */
    private final String tournamentStageId;
    private final Section section;
    private final int sportId;
    private final int page;

    public LeaguePageContextHolder(String tournamentStageId, Section section, int sportId, int page) {
        this.tournamentStageId = tournamentStageId;
        this.section = section;
        this.sportId = sportId;
        this.page = page;
    }

    public String getTournamentStageId() {
        return tournamentStageId;
    }

    public Section getSection() {
        return section;
    }

    public int getSportId() {
        return sportId;
    }

    public int getPage() {
        return page;
    }

    /**
     * Text for logs that lists the four key fields; matching does not use it.
     */
    @Override
    public String toString() {
        return "LeaguePageContextHolder{" +
                "tournamentStageId=" + tournamentStageId +
                ", section=" + section +
                ", sportId=" + sportId +
                ", page=" + page +
                '}';
    }
}
