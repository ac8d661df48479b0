/*
 * Declares three constants, DISABLED, PARTICIPANT and COUNTRY, naming kinds of participant logo.
 */
package eu.ralravik.RalraVik_cz.view.participant;

public enum ParticipantLogoType {
    DISABLED,
    PARTICIPANT,
    COUNTRY,
}
