package eu.ralravik.sharedlib.participant.page.squad;

/**
 * A player of a team squad.
 */
public final class Player {

    private final String id;
    private final String name;
    private final int flagId;
    private final String jerseyNumber;
    private final int typeId;
    private final String photoName;

    public Player(String id, String name, int flagId, String jerseyNumber, int typeId, String photoName) {
        this.id = id;
        this.name = name;
        this.flagId = flagId;
        this.jerseyNumber = jerseyNumber;
        this.typeId = typeId;
        this.photoName = photoName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Country of the player, 0 when unknown.
     */
    public int getFlagId() {
        return flagId;
    }

    public String getJerseyNumber() {
        return jerseyNumber;
    }

    /**
     * Participant type of the player (e.g. goalkeeper), 0 when unknown.
     */
    public int getTypeId() {
        return typeId;
    }

    /**
     * Image name of the player photo, null when there is none.
     */
    public String getPhotoName() {
        return photoName;
    }
}
