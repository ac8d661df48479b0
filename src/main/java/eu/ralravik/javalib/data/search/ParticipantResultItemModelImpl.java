/*
 * Holds one participant found by search: the constructor stores all seven values as final fields,
 * and each getter returns its field unchanged, with no checks or defaults, so nulls and any ids
 * pass straight through.
 */
package eu.ralravik.javalib.data.search;

public class ParticipantResultItemModelImpl implements ParticipantResultItemModel {

    private final String title;
    private final String participantTeam;
    private final String image;
    private final int sportId;
    private final int countryId;
    /**
     * participantId is a String, unlike the int sport, country and type ids.
     */
    private final String participantId;
    private final int participantTypeId;

    /**
     * Argument order matters: sportId, countryId and participantTypeId are all ints, and title,
     * participantTeam, image and participantId are all Strings, so swapped arguments still
     * compile.
     */
    public ParticipantResultItemModelImpl(String title, String participantTeam, String image, int sportId, int countryId,
                                          String participantId, int participantTypeId) {
        this.title = title;
        this.participantTeam = participantTeam;
        this.image = image;
        this.sportId = sportId;
        this.countryId = countryId;
        this.participantId = participantId;
        this.participantTypeId = participantTypeId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getParticipantTeam() {
        return participantTeam;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getCountryId() {
        return countryId;
    }

    @Override
    public String getParticipantId() {
        return participantId;
    }

    @Override
    public int getParticipantTypeId() {
        return participantTypeId;
    }
}
