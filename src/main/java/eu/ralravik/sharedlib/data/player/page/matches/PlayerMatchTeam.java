/*
 * Immutable name, image id and score of one side of a player's match.
 */
package eu.ralravik.sharedlib.data.player.page.matches;

/**
 * One team of a match in the player's match list.
 */
public final class PlayerMatchTeam {

    private final String name;
    private final String imageId;
    /**
     * The score is text, not a number; nothing here parses or checks it.
     */
    private final String score;

    public PlayerMatchTeam(String name, String imageId, String score) {
        this.name = name;
        this.imageId = imageId;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public String getImageId() {
        return imageId;
    }

    public String getScore() {
        return score;
    }
}
