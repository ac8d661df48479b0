package eu.ralravik.RalraVik_cz.data.event.h2h;

/**
 * One side of a head-to-head match row: the participant's name and whether it won (the feed marks
 * the winner's name with "*").
 */
public class Participant {

    public final String participantName;
    public final boolean winner;

    public Participant(String participantName, boolean winner) {
        this.participantName = participantName;
        this.winner = winner;
    }
}
