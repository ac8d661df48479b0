/*
 * Interface that tells whether the participant page is enabled for an integer sport id.
 */
package eu.ralravik.multiplatform.config;

public interface ParticipantPageEnabledProvider {
    boolean isEnabled(int sport);
}
