/*
 * Drives the participant page parent fragment. It reads a participant id and a sport id from the
 * Bundle, rejecting sport ids that Sports.getById cannot resolve, and loads a ParticipantPage with
 * ParticipantPageHeaderLoader. Each finished load makes the fragment rebuild its tabs. The detail
 * view, the sorted tab list and the per-tab arguments for ParticipantTabFragmentAdapterImpl all
 * come from the loaded page's participant model. The action bar presenter is kept only after the
 * page has loaded, and clearActionBar saves it and drops it.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.participant;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.actionBar.ActivityActionBarPresenter;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.ParticipantPageHeaderLoader;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragmentAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantViewFiller;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.List;

public class ParticipantFragmentAdapterImpl implements ParentFragmentAdapter<AbstractLoader.ResponseHolder<ParticipantPage>> {

    private static final String ARG_PARTICIPANT_ID = "ARG_PARTICIPANT_ID";
    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";

    private ParticipantPage participantPage;
    /**
     * Null until a full presenter is built after the page loads; clearActionBar resets it so the
     * next setActionBar builds again.
     */
    private ActivityActionBarPresenter activityActionBarPresenter = null;

    private final String participantId;

    private final Sport sport;

    /**
     * Validation guarantees a sport resolves for the stored id, so sport is non-null.
     */
    public ParticipantFragmentAdapterImpl(Bundle arguments) {
        validateArguments(arguments);

        participantId = arguments.getString(ARG_PARTICIPANT_ID);
        sport = Sports.getById(arguments.getInt(ARG_SPORT_ID));
    }

    public static Bundle makeArguments(String participantId, int sportId) {
        Bundle b = new Bundle();

        b.putString(ARG_PARTICIPANT_ID, participantId);
        b.putInt(ARG_SPORT_ID, sportId);

        return b;
    }

    /**
     * Saves the presenter's state with a null bundle before dropping it.
     */
    @Override
    public void clearActionBar() {
        if (activityActionBarPresenter != null) {
            activityActionBarPresenter.onSave(null);
            activityActionBarPresenter = null;
        }
    }

    /**
     * True only for the same sport id and participant id; for example the same participant under
     * another sport id gives false.
     */
    @Override
    public boolean compareArguments(Bundle arguments) {
        String tmpParticipantId = arguments.getString(ARG_PARTICIPANT_ID);
        int tmpSportId = arguments.getInt(ARG_SPORT_ID);

        return tmpSportId == sport.getId() && tmpParticipantId.equals(participantId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(ARG_PARTICIPANT_ID, participantId);
        outState.putInt(ARG_SPORT_ID, sport.getId());
    }

    /**
     * Does nothing while a presenter is kept. Before the page loads, a minimal bar with back
     * button and sub-sport section is built and discarded on every call. After the page loads,
     * screenshot and favourite buttons are added, and the presenter is kept until clearActionBar.
     */
    @Override
    public void setActionBar(EventListActivityActionBarPresenterBuilder presenterBuilder) {
        if (activityActionBarPresenter == null) {
            if (participantPage != null) {
                activityActionBarPresenter = presenterBuilder
                        .addBackButton()
                        .addSubSportSection(getSport().getId())
                        .addTakeScreenshotButton(
                                getSport().getId(),
                                participantPage.getParticipantModel().getParticipantShareInfo())
                        .addFavoriteTeamButton(getSport().getId(), participantId)
                        .build();
                activityActionBarPresenter.onLoad(null);
            } else {
                // the presenter is not kept until the participant page is loaded
                presenterBuilder
                        .addBackButton()
                        .addSubSportSection(getSport().getId())
                        .build()
                        .onLoad(null);
            }
        }
    }

    /**
     * Checks in two steps: both keys must be present, and then the sport id must resolve through
     * Sports.getById; either failure throws IllegalStateException.
     */
    @Override
    public void validateArguments(Bundle arguments) {
        boolean hasParticipantId = arguments.containsKey(ARG_PARTICIPANT_ID);
        boolean hasSportId = arguments.containsKey(ARG_SPORT_ID);

        if (!hasParticipantId || !hasSportId) {
            throw new IllegalStateException("ParentFragment started with insufficient arguments! hasParticipantId("
                    + hasParticipantId + "), hasSportId(" + hasSportId + ")");
        }
        int sportId = arguments.getInt(ARG_SPORT_ID);
        if (Sports.getById(sportId) == null) {
            throw new IllegalStateException("ParentFragment started with invalid sportId '" + sportId + "'");
        }
    }

    /**
     * Tabs are rebuilt on every finished load, and the load is always reported as handled.
     */
    @Override
    public boolean onLoadFinished(ParentFragment fragment, AbstractLoader.ResponseHolder<ParticipantPage> loader) {
        fragment.initTabs();
        return true;
    }

    /**
     * A null response clears the page, making hasData false.
     */
    @Override
    public void setData(AbstractLoader.ResponseHolder<ParticipantPage> data) {
        participantPage = data == null ? null : data.get();
    }

    /**
     * Picks the view manager for this sport and fills the given view from the participant model;
     * the page must be loaded and the view's parent must be a ViewGroup.
     */
    @Override
    public void fillDetailView(FragmentScrollWrapperView view) {
        Dependency.getForConfig(DependencyConfig.forSport(sport))
                .convertViewManagerResolver()
                .forParticipantPageInfo()
                .getView(view.getContext(), (ViewGroup) view.getParent(), view, participantPage.getParticipantModel());
    }

    @Override
    public View fillHeaderView(EventListAdapter.EventListSettings eventListSettings) {
        return ParticipantViewFiller.fillParticipantPageHeader(eventListSettings);
    }

    @Override
    public Tab getDefaultTab() {
        return ParticipantPageTabs.RESULTS;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.participant_page_header;
    }

    @Override
    public String getId() {
        return participantId;
    }

    @Override
    public AnalyticsEvent.Key getIdKeyType() {
        return AnalyticsEvent.Key.PARTICIPANT_ID;
    }

    /**
     * Same type id and participant id as ParticipantTabFragmentAdapterImpl.getLoaderId, so parent
     * and tabs share one loader id; the sport is not part of it.
     */
    @Override
    public int getLoaderId() {
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.PARTICIPANT_PAGE.getId())
                .addValue(participantId)
                .toHashCode();
    }

    public String getParticipantId() {
        return participantId;
    }

    @Override
    public List<? extends Tab> getSortedDetailTabs() {
        // The participant's own tab filter (from its feed) decides; without one every tab stays.
        List<? extends Tab> tabs = participantPage.getSortedDetailTabs();
        eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageTabsFilter filter =
                participantPage.getParticipantModel().getParticipantPageTabsFilter();
        // The cast requires the page's sorted tabs to be ParticipantPageTabs values.
        return filter == null ? tabs : filter.filterTabs((List<ParticipantPageTabs>) tabs);
    }

    @Override
    public Sport getSport() {
        return sport;
    }

    @Override
    public boolean hasData() {
        return participantPage != null;
    }

    @Override
    public AbstractLoader<AbstractLoader.ResponseHolder<ParticipantPage>> makeLoader(Context appContext) {
        return new ParticipantPageHeaderLoader(appContext, participantId, sport.getId());
    }

    /**
     * Requires a loaded page, because the config factory type comes from its participant model.
     */
    @Override
    public Bundle makeTabArguments(Tab tab) {
        return ParticipantTabFragmentAdapterImpl.makeArguments(this, tab,
                participantPage.getParticipantModel().getParticipantPageConfigFactoryType());
    }

    /**
     * Tab selection changes need no handling on the participant page.
     */
    @Override
    public void onTabSelected(Tab tab) {

    }

    @Override
    public void onTabUnselected(Tab tab) {

    }

    @Override
    public void showHelpScreen(Activity activity) {
    }
}
