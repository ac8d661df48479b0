/*
 * Enum of participant logo types: participant, country, or disabled.
 */
package eu.ralravik.multiplatform.config.eventDetail;

public enum ParticipantLogoType {
    PARTICIPANT, COUNTRY, DISABLED
}
