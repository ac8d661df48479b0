package eu.ralravik.RalraVik_cz.sportList.dependency.participantPage;

import eu.ralravik.RalraVik_cz.Common;

/**
 * Which participants of an event detail open a participant page, by their participant type id.
 */
public interface ParticipantPageFilter {

    boolean isAllowed(int participantTypeId);

    /**
     * Every participant has a page.
     */
    ParticipantPageFilter ALL = participantTypeId -> true;

    /**
     * A doubles pair (PAIR_1, PAIR_2) has no page of its own; its players do.
     */
    ParticipantPageFilter NO_PAIRS = participantTypeId ->
            participantTypeId != Common.ParticipantType.PAIR_1.getId()
                    && participantTypeId != Common.ParticipantType.PAIR_2.getId();
}
