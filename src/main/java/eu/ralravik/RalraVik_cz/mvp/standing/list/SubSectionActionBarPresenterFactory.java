package eu.ralravik.RalraVik_cz.mvp.standing.list;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;

/**
 * Action bar of a screen one level below a sport's main section (standings, rankings, stages):
 * the back button and the sport as a sub-section. The bar does not depend on the screen's data.
 */
public class SubSectionActionBarPresenterFactory<M> implements ActionBarPresenterFactory<M> {
    private final int sportId;
    /**
     * The tournament template the screen belongs to, or null for a sport-wide screen.
     */
    private final String templateId;
    private final EventListActivity eventListActivity;

    public SubSectionActionBarPresenterFactory(int sportId, String templateId, EventListActivity eventListActivity) {
        this.sportId = sportId;
        this.templateId = templateId;
        this.eventListActivity = eventListActivity;
    }

    public String getTemplateId() {
        return templateId;
    }

    @Override
    public Presenter<Void> make(M data) {
        return make();
    }

    @Override
    public Presenter<Void> make() {
        return new EventListActivityActionBarPresenterBuilder(eventListActivity)
                .addBackButton()
                .addSubSportSection(sportId)
                .build();
    }
}
