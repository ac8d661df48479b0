/*
 * Gathers one player's fields through chained setters and passes them all to the player factory on
 * build. Fields never set stay null or 0, which Player treats as unknown for the flag and type ids
 * and as no photo for the photo name.
 */
package eu.ralravik.sharedlib.participant.page.squad.builder;

import eu.ralravik.sharedlib.participant.page.squad.Player;
import eu.ralravik.sharedlib.participant.page.squad.factory.ModelFactory;

public final class PlayerBuilder {

    private final ModelFactory.PlayerFactory playerFactory;
    private String id;
    private String name;
    private int flagId;
    private String jerseyNumber;
    private int typeId;
    private String photoName;

    public PlayerBuilder(ModelFactory.PlayerFactory playerFactory) {
        this.playerFactory = playerFactory;
    }

    public PlayerBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public PlayerBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public PlayerBuilder setFlagId(int flagId) {
        this.flagId = flagId;
        return this;
    }

    public PlayerBuilder setJerseyNumber(String jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
        return this;
    }

    public PlayerBuilder setTypeId(int typeId) {
        this.typeId = typeId;
        return this;
    }

    public PlayerBuilder setPhotoName(String photoName) {
        this.photoName = photoName;
        return this;
    }

    /**
     * Fields are not reset here, so a builder reused for the next player carries over every value
     * that is not set again.
     */
    public Player build() {
        return playerFactory.make(id, name, flagId, jerseyNumber, typeId, photoName);
    }
}
