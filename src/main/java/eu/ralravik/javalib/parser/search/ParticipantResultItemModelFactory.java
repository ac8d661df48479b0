/*
 * Builds a participant search item from the title, team, image, ids and type that the result
 * parser has already resolved from the JSON item.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.data.search.ParticipantResultItemModel;

public interface ParticipantResultItemModelFactory {

    ParticipantResultItemModel make(String title, String participantTeam, String image, int sportId, int countryId,
                                     String participantId, int participantTypeId);
}
