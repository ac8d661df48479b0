package eu.ralravik.sharedlib.data.player.page.career;

import java.util.List;

/**
 * Career of a player, one tab per competition kind.
 */
public final class PlayerCareerModel {

    private final List<PlayerCareerTabModel> tabs;

    public PlayerCareerModel(List<PlayerCareerTabModel> tabs) {
        this.tabs = tabs;
    }

    public List<PlayerCareerTabModel> getTabs() {
        return tabs;
    }
}
