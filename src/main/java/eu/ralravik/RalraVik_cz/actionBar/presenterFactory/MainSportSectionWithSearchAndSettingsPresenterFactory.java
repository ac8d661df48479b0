package eu.ralravik.RalraVik_cz.actionBar.presenterFactory;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;

/**
 * Action bar of a sport's main section (the sport's lists reached from the main tabs): the sport
 * as the main section, the search button and the settings button in the given A/B variant. The
 * bar does not depend on the screen's data.
 */
public class MainSportSectionWithSearchAndSettingsPresenterFactory<M> implements ActionBarPresenterFactory<M> {
    private final int sportId;
    private final EventListActivity eventListActivity;
    private final String settingsIconVariant;

    public MainSportSectionWithSearchAndSettingsPresenterFactory(int sportId, EventListActivity eventListActivity, String settingsIconVariant) {
        this.sportId = sportId;
        this.eventListActivity = eventListActivity;
        this.settingsIconVariant = settingsIconVariant;
    }

    @Override
    public Presenter<Void> make(M data) {
        return make();
    }

    @Override
    public Presenter<Void> make() {
        return new EventListActivityActionBarPresenterBuilder(eventListActivity)
                .addMainSportSection(sportId)
                .addSearchButton()
                .addSettingsButton(settingsIconVariant)
                .build();
    }
}
