package eu.ralravik.sharedlib.config.participantImage;

public final class ParticipantImage {

    private final String defaultImage;

    public ParticipantImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    /**
     * Image name shown for a participant without an own image, e.g. "team"; empty when the sport
     * has no common placeholder, null for an invalid config.
     */
    public String defaultImage() {
        return defaultImage;
    }
}
