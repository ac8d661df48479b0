package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.core.translate.Translate;

/**
 * An event of a no-duel league (races, golf, winter sports): each row of the feed is one
 * participant of the race, whose id is the event id here, while the race itself is keyed by the
 * league's no-duel event id.
 */
public class NoDuelEventEntity extends EventEntity {

    public NoDuelEventEntity(String id, LeagueEntity league, SentenceProvider sentenceProvider,
                             EventLiveChecker eventLiveChecker, Translate translate) {
        super(id, league, sentenceProvider, eventLiveChecker, translate);
    }

    /**
     * The id of the race this participant's row belongs to.
     */
    public String getNoDuelId() {
        return model.getNoDuelId();
    }

    /**
     * The id of this participant in the race.
     */
    public String getEventParticipantId() {
        return getId();
    }
}
