package eu.ralravik.RalraVik_cz.sportList.dependency.participantPage;

import eu.ralravik.RalraVik_cz.data.participant.DataProviderDataListFactory;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.loader.ParticipantPageLoaderFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The participant page configs by type: which tabs a page has. The type travels in fragment
 * arguments by its id, so a restored tab builds the same config.
 */
public final class ParticipantPageConfigFactory {

    private ParticipantPageConfigFactory() {
    }

    public enum ConfigType {
        /**
         * A page with no tabs (the participant model's type before the feed sets one).
         */
        EMPTY("empty"),
        TEAM("team", ParticipantPageTabs.RESULTS, ParticipantPageTabs.FIXTURES),
        TEAM_WITH_SQUAD("team_squad", ParticipantPageTabs.RESULTS, ParticipantPageTabs.FIXTURES, ParticipantPageTabs.SQUAD),
        SINGLES_DOUBLES("singles_doubles", ParticipantPageTabs.RESULTS_SINGLES_DOUBLES, ParticipantPageTabs.FIXTURES),
        RACING("racing", ParticipantPageTabs.MEETING_ALL, ParticipantPageTabs.RACE_ALL),
        PLAYER("player", ParticipantPageTabs.PLAYER_MATCHES);

        private final String id;
        private final List<ParticipantPageTabs> tabs;

        ConfigType(String id, ParticipantPageTabs... tabs) {
            this.id = id;
            this.tabs = Collections.unmodifiableList(Arrays.asList(tabs));
        }

        public String getId() {
            return id;
        }

        /**
         * The type stored under id; for an unknown or missing id, the type the sport's flags
         * give: a squad tab, else singles and doubles results, else results and fixtures.
         */
        public static ConfigType getById(boolean hasSquad, boolean hasSinglesDoubles, String id) {
            for (ConfigType type : values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            if (hasSquad) {
                return TEAM_WITH_SQUAD;
            }
            if (hasSinglesDoubles) {
                return SINGLES_DOUBLES;
            }
            return TEAM;
        }

        /**
         * Tab lists are built from provider rows and loaded through the participant page feed.
         * Squad lists come with their own builder (ParticipantPageSquad), so no config hands one
         * out.
         */
        public ParticipantPageConfig make() {
            return new ParticipantPageConfigImpl(tabs, new DataProviderDataListFactory(),
                    ParticipantPageLoaderFactory.DEFAULT, null);
        }
    }
}
