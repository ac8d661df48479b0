package eu.ralravik.RalraVik_cz.loader.league.page;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.League.page.EventListImpl;
import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntityImpl;
import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettingsImpl;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;

/**
 * Loads one league page section. The league (tsi_) loads first; the stage archive (tsh_, which
 * needs the league's tournament) and the section's data (standings, or the results or fixtures
 * page) start once it is there. Each loaded part is set on the page entity, which is delivered
 * once the league, the archive and the section are all loaded, and again on every later update
 * of a part. The parts are children of this updater: they follow its state and their network
 * errors are its own.
 */
class LeaguePageEntityUpdater extends AbstractUpdater<LeaguePageEntity> {

    private final String tournamentStageId;
    private final Section section;
    private final int sportId;
    private final int page;
    private final LeaguePageEntityImpl leaguePageEntity = new LeaguePageEntityImpl();
    private final Updater<LeaguePageModel> mainUpdater;
    private boolean sectionLoaded;
    private boolean partsMade;

    LeaguePageEntityUpdater(String tournamentStageId, Section section, int sportId, int page) {
        super(new AbstractUpdater.DummyFeedDownloader());
        this.tournamentStageId = tournamentStageId;
        this.section = section;
        this.sportId = sportId;
        this.page = page;
        mainUpdater = UpdaterFactory.makeLeaguePageMainUpdater(tournamentStageId);
        mainUpdater.addCallbacks(new PartCallbacks<LeaguePageModel>() {
            @Override
            public void onLoadFinished(LeaguePageModel model) {
                leaguePageEntity.setLeaguePageModel(model);
                if (!partsMade) {
                    partsMade = true;
                    makeParts(model);
                }
                deliverIfLoaded();
            }
        });
        addChild((BasicUpdater) mainUpdater);
    }

    private void makeParts(LeaguePageModel model) {
        Updater<LeagueArchiveModel> archiveUpdater =
                UpdaterFactory.makeLeaguePageArchiveUpdater(tournamentStageId, leaguePageEntity);
        archiveUpdater.addCallbacks(new PartCallbacks<LeagueArchiveModel>() {
            @Override
            public void onLoadFinished(LeagueArchiveModel archive) {
                leaguePageEntity.setLeagueArchiveModel(archive);
                deliverIfLoaded();
            }
        });
        addPart(archiveUpdater);

        switch (section) {
            case STANDINGS:
                StandingEntity standingEntity = new StandingEntity(null, model::tournamentId, () -> tournamentStageId,
                        Sports.getById(sportId), null, model.activeDrawLevel());
                Updater<StandingEntity> standingUpdater = UpdaterFactory.makeAbstractStandingUpdater(standingEntity, sportId, null);
                standingUpdater.addCallbacks(new PartCallbacks<StandingEntity>() {
                    @Override
                    public void onLoadFinished(StandingEntity standing) {
                        leaguePageEntity.setStanding(standing);
                        onSectionLoaded();
                    }
                });
                addPart(standingUpdater);
                break;
            case RESULTS:
            case FIXTURES:
                Updater<EventListEntity> eventsUpdater = UpdaterFactory.getLeaguePageUpdater(section, tournamentStageId, sportId, page);
                eventsUpdater.addCallbacks(new PartCallbacks<EventListEntity>() {
                    @Override
                    public void onLoadFinished(EventListEntity events) {
                        if (section == Section.RESULTS) {
                            leaguePageEntity.setResults(new EventListImpl(events, makeSettings(FilterFactory.makeFinishedEventFilterRule())));
                        } else {
                            leaguePageEntity.setFixtures(new EventListImpl(events, makeSettings(FilterFactory.makeFixturesEventFilterRule())));
                        }
                        onSectionLoaded();
                    }
                });
                addPart(eventsUpdater);
                break;
        }
    }

    /**
     * The stage's events of the page's sport that pass the section's rule (finished events for
     * results, the rest for fixtures).
     */
    private EventListDataProviderSettings makeSettings(FilterRule<EventEntity> sectionRule) {
        return new EventListDataProviderSettingsImpl.Builder()
                .setFilter(new CollectionFilterBuilder<EventEntity>()
                        .addRule(FilterFactory.makeEventSportIdFilterRule(sportId))
                        .addRule(sectionRule)
                        .build())
                .setSport(Sports.getById(sportId))
                .build();
    }

    /**
     * The part joins the children and is brought to this updater's state (started while this one
     * runs).
     */
    private void addPart(Updater<?> part) {
        addChild((BasicUpdater) part);
        applyStateToChild(part);
    }

    private void onSectionLoaded() {
        sectionLoaded = true;
        deliverIfLoaded();
    }

    private void deliverIfLoaded() {
        LeaguePageEntity data = getData();
        if (data != null) {
            runOnFinishedCallbacks(data);
        }
    }

    @Override
    protected LeaguePageEntity getData() {
        return leaguePageEntity.getLeaguePageModel() != null && leaguePageEntity.getLeagueArchiveModel() != null && sectionLoaded
                ? leaguePageEntity : null;
    }

    @Override
    protected void startImpl() {
        // The parts are children: they start with this updater.
    }

    @Override
    protected void resumeImpl() {
        // The parts resume with this updater.
    }

    @Override
    protected void refreshImpl() {
        // The parts are refreshed as children.
    }

    @Override
    protected void pauseImpl() {
        // The parts pause with this updater.
    }

    @Override
    protected void stopImpl() {
        // The parts stop with this updater.
    }

    @Override
    protected void onFeedReady(Response response) {
        // This updater requests no feed of its own.
    }

    /**
     * Network errors of the parts reach this updater's listeners through the child link, and a
     * part's refresh or restart means nothing to the page as a whole.
     */
    private abstract static class PartCallbacks<T> implements Callbacks<T> {
        @Override
        public void onNetworkError(boolean foreground) {
        }

        @Override
        public void onRefresh() {
        }

        @Override
        public void onRestart() {
        }
    }
}
