/*
 * Builds participant images: a header image from one Participant, and images picked by id from a
 * list of event participants.
 */
package eu.ralravik.multiplatform.util.ui;

import eu.ralravik.multiplatform.repository.model.EventParticipant;
import eu.ralravik.multiplatform.repository.model.Participant;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

import java.util.List;

import eu.ralravik.multiplatform.components.ImageModel;

public interface ParticipantImageFactory {
    /**
     * Unlike the other two methods, this one returns an ImageModel and also takes a position and a
     * count.
     */
    ImageModel createH2HParticipantImage(String id, List<EventParticipant> participants, int position, int count);

    MultiResolutionImage createHeaderParticipantImage(Participant participant);

    MultiResolutionImage createParticipantImage(String id, List<EventParticipant> participants);
}
