package eu.ralravik.javalib.parser.search;

/**
 * The name of the default logo of a participant without an image.
 */
public interface ParticipantLogoResolver {

    String resolve(int participantTypeId, int genderId);
}
