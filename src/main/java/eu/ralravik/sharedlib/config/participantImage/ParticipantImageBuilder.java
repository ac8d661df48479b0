/*
 * Builds a ParticipantImage; an unset default image stays null, which ParticipantImage documents
 * as an invalid config.
 */
package eu.ralravik.sharedlib.config.participantImage;

public final class ParticipantImageBuilder {

    private String defaultImage;

    public ParticipantImageBuilder setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
        return this;
    }

    public ParticipantImage build() {
        return new ParticipantImage(defaultImage);
    }
}
