package eu.ralravik.RalraVik_cz.sportList.dependency.playerPage;

import eu.ralravik.RalraVik_cz.view.playerpage.PlayerCareerColumnsType;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabTypes;

/**
 * Field players show goals, assists and cards; goalkeepers, who seldom score or get booked, show
 * their minutes instead of the cards.
 */
public class PlayerPageConfigImpl implements PlayerPageConfig {

    private final boolean careerNavigationEnabled;

    public PlayerPageConfigImpl(boolean careerNavigationEnabled) {
        this.careerNavigationEnabled = careerNavigationEnabled;
    }

    @Override
    public PlayerCareerColumnsTypeProvider getPlayerCareerColumnsTypeProvider() {
        return tabType -> tabType == PlayerCareerTabTypes.GOALKEEPER
                ? PlayerCareerColumnsType.WITHOUT_CARDS
                : PlayerCareerColumnsType.DEFAULT;
    }

    @Override
    public boolean getPlayerCareerNavigationEnabled() {
        return careerNavigationEnabled;
    }
}
