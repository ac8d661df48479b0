package eu.ralravik.RalraVik_cz.view.event.detail.list;

/**
 * One list row of a lineup or of the missing players: a home and an away player side by side;
 * either may be null when that side has fewer players.
 */
public class PlayersRowModel<P> {

    private final P homePlayer;
    private final P awayPlayer;

    public PlayersRowModel(P homePlayer, P awayPlayer) {
        this.homePlayer = homePlayer;
        this.awayPlayer = awayPlayer;
    }

    public P getHomePlayer() {
        return homePlayer;
    }

    public P getAwayPlayer() {
        return awayPlayer;
    }
}
