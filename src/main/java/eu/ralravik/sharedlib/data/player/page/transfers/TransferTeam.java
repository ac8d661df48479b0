package eu.ralravik.sharedlib.data.player.page.transfers;

public final class TransferTeam {

    private final String name;
    private final String logo;

    public TransferTeam(String name, String logo) {
        this.name = name;
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    /**
     * Image name of the team logo; null when the feed gave none.
     */
    public String getLogo() {
        return logo;
    }
}
