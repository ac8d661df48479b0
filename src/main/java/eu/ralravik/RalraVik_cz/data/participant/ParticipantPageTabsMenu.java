package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * The menu inside one participant page tab and the rule each of its menu tabs adds to the tab's
 * event filter.
 */
public interface ParticipantPageTabsMenu {

    /**
     * Null when the tab has no menu.
     */
    Menu getTabMenu(ParticipantModel participantModel);

    /**
     * Null when the menu tab adds no rule (or there is no menu).
     */
    FilterRule<EventEntity> getFilterRule(Tab currentTab);

    ParticipantPageTabsMenu NONE = new ParticipantPageTabsMenu() {
        @Override
        public Menu getTabMenu(ParticipantModel participantModel) {
            return null;
        }

        @Override
        public FilterRule<EventEntity> getFilterRule(Tab currentTab) {
            return null;
        }
    };

    /**
     * Singles and doubles matches of the participant, each in its own menu tab (singles first and
     * default).
     */
    ParticipantPageTabsMenu SINGLES_DOUBLES = new ParticipantPageTabsMenu() {
        private final String SINGLES = "singles";
        private final String DOUBLES = "doubles";

        @Override
        public Menu getTabMenu(ParticipantModel participantModel) {
            Menu menu = MenuFactory.make();
            menu.addTabWithDefault(TabFactory.make(Translate.INSTANCE.get(R.string.PHP_TRANS_PARTICIPANT_PAGE_SINGLES), SINGLES));
            menu.addTab(TabFactory.make(Translate.INSTANCE.get(R.string.PHP_TRANS_PARTICIPANT_PAGE_DOUBLES), DOUBLES));
            return menu;
        }

        @Override
        public FilterRule<EventEntity> getFilterRule(Tab currentTab) {
            if (currentTab == null) {
                return FilterFactory.makeSingleFilterRule();
            }
            return DOUBLES.equals(currentTab.getTag()) ? FilterFactory.makeDoubleFilterRule() : FilterFactory.makeSingleFilterRule();
        }
    };
}
