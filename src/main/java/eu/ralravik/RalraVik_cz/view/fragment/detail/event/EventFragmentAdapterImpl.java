/*
 * Adapter that lets the shared parent detail fragment show one event. It reads the sport id, event
 * id, participant id and day from the fragment arguments and builds an EventDetailLoader from
 * them. Once a response arrives, setData exposes the loaded EventEntity for the header, detail
 * view, tabs and action bar. Methods that dereference event need setData to have run with non-null
 * data first. onLoadFinished compares the event's tab list with the last one seen and asks the
 * fragment to rebuild its tabs when the list changes.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.event;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.HelpScreen;
import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.actionBar.ActivityActionBarPresenter;
import eu.ralravik.RalraVik_cz.actionBar.DisabledNotificationEventData;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.EventDetailLoader;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FloatingWindowMessageManager;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragmentAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.RalraVik_cz.view.league.DetailLeagueHeaderCVM;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Collection;

public final class EventFragmentAdapterImpl implements ParentFragmentAdapter<AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData>> {
    /**
     * The same key stores the day in both the creation arguments and the saved state.
     */
    private static final String ARG_DAY = "ARG_DAY";
    /**
     * Last tab list taken from a response; null means none seen yet, so the next response carrying
     * COMMON counts as a change.
     */
    private Collection<EventEntity.DetailTabs> detailTabs;
    private EventEntity event;
    private Sport sport;
    private int sportId;
    private String eventId;
    private String eventParticipantId;
    private int day;
    private ActivityActionBarPresenter activityActionBarPresenter = null;
    private final FavoritesRepository favoritesRepository;
    private final DetailLeagueHeaderCVM detailLeagueHeaderCVM;
    private final FloatingWindowMessageManager floatingWindowMessageManager;

    public EventFragmentAdapterImpl(Bundle b, FavoritesRepository favoritesRepository, DetailLeagueHeaderCVM detailLeagueHeaderCVM, FloatingWindowMessageManager floatingWindowMessageManager, ShowRateManager rateManager) {
        // Validation runs before anything is read, so a missing key fails fast with an
        // IllegalStateException naming which of the three keys are present; ARG_DAY is not checked
        // and getInt yields 0 when it is absent.
        this.validateArguments(b);
        int sportId = b.getInt("ARG_SPORT_ID");
        String eventParticipantId = b.getString("ARG_EVENT_PARTICIPANT_ID");
        String eventId = b.getString("ARG_EVENT_ID");
        // This sport, looked up by id, is replaced by the event's own sport once setData receives
        // data.
        this.sport = Sports.getById(sportId);
        this.sportId = sportId;
        this.day = b.getInt(ARG_DAY);
        this.eventId = eventId;
        this.eventParticipantId = eventParticipantId;
        this.favoritesRepository = favoritesRepository;
        this.detailLeagueHeaderCVM = detailLeagueHeaderCVM;
        this.floatingWindowMessageManager = floatingWindowMessageManager;
        // Each construction increments the rate counter once.
        rateManager.increaseCounter();
    }

    /**
     * @param eventId eventId
     * @param eventParticipantId eventParticipantId
     * @param sportId sportId
     * @param day day
     * @return bundle with args
     */
    public static Bundle makeArguments(String eventId, String eventParticipantId, int sportId, int day) {
        // These keys must match those read by the constructor and validateArguments; a null
        // participant id still creates its key, which satisfies containsKey.
        Bundle args = new Bundle();

        args.putInt("ARG_SPORT_ID", sportId);
        args.putString("ARG_EVENT_PARTICIPANT_ID", eventParticipantId);
        args.putString("ARG_EVENT_ID", eventId);

        args.putInt(ARG_DAY, day);

        return args;
    }

    @Override
    public void clearActionBar() {
        // onSave(null) runs before the reference is dropped, so the next setActionBar builds a
        // fresh presenter.
        if (activityActionBarPresenter != null) {
            activityActionBarPresenter.onSave(null);
            activityActionBarPresenter = null;
        }
    }

    @Override
    public boolean compareArguments(Bundle b) {
        String evtParID = b.getString("ARG_EVENT_PARTICIPANT_ID");
        // Participant ids match when both are null or the strings are equal; example: stored
        // ("e1", null) against a bundle holding ("e1", "p1") returns false.
        return b.getString("ARG_EVENT_ID").equals(this.eventId)
                && (((evtParID == null) && (this.eventParticipantId == null)) ||
                (evtParID != null && evtParID.equals(this.eventParticipantId)));
    }

    @Override
    public AbstractLoader<AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData>> makeLoader(Context context) {
        // Resets the remembered tab list, so the first response from the new loader that carries
        // COMMON is treated as a tab change.
        detailTabs = null;
        return new EventDetailLoader(context, eventId, eventParticipantId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same four keys as makeArguments, so a restored bundle passes
        // validateArguments.
        outState.putInt(ARG_DAY, day);

        outState.putInt("ARG_SPORT_ID", sportId);
        outState.putString("ARG_EVENT_PARTICIPANT_ID", eventParticipantId);
        outState.putString("ARG_EVENT_ID", eventId);
    }

    @Override
    public void setActionBar(EventListActivityActionBarPresenterBuilder builder) {
        // A kept presenter is built only after data exists. Before that, a minimal bar is built
        // and not stored, so a later call after loading still builds the full one.
        if (activityActionBarPresenter == null) {
            if (event != null) {
                activityActionBarPresenter = builder.addBackButton()
                        .addSubSportSection(getSport().getId())
                        .addTakeScreenshotButton(getSport().getId(), event.getShareInfo())
                        .addDisableNotificationButton(DisabledNotificationEventData.from(event.getModel()))
                        .addFavoriteMyGameButton(new MyGames.Entry(event))
                        .build();
                activityActionBarPresenter.onLoad(null);
            } else {
                builder.addBackButton();
                // Sports whose id is not in the build-config allowed set get an empty subsection
                // title instead.
                if (Sports.getAllowedSportIdsFromBuildConfig().contains(sportId)) {
                    builder.addSubSportSection(sportId);
                } else {
                    builder.addSubSection("");
                }
                builder.build().onLoad(null);
            }
        }
    }

    @Override
    public void showHelpScreen(Activity activity) {
        // The floating message shows only when my-teams is enabled for this sport and participant
        // count and HelpScreen.show(DETAIL) returns false; otherwise displaying is disabled. Needs
        // a loaded event.
        if (favoritesRepository.getMyTeamsRepository().enabled(event.getSport(), event.getParticipantsCount())
                && !HelpScreen.show(HelpScreen.Type.DETAIL)) {
            floatingWindowMessageManager.showMessage(activity);
        } else {
            floatingWindowMessageManager.disableDisplaying(activity);
        }
    }

    @Override
    public void validateArguments(Bundle b) {
        boolean hasSportId = b.containsKey("ARG_SPORT_ID");
        boolean hasEventParticipantID = b.containsKey("ARG_EVENT_PARTICIPANT_ID");
        boolean hasEventId = b.containsKey("ARG_EVENT_ID");
        // Only key presence is checked, so null values pass.
        if (!hasSportId || !hasEventParticipantID || !hasEventId) {
            throw new IllegalStateException("ParentFragment started with insufficient arguments! " +
                    "hasSportId(" + hasSportId + "), " +
                    "hasEventParticipantID(" + hasEventParticipantID + "), " +
                    "hasEventId(" + hasEventId + ")");
        }
    }

    @Override
    public ArrayList<? extends Tab> getSortedDetailTabs() {
        return event.getSortedDetailTabs();
    }

    @Override
    public boolean onLoadFinished(ParentFragment fragment, AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData> data) {
        EventEntity.DetailTabs tabToReload = data.get().getTab();
        Collection detailTabs = data.get().getEvent().getSortedDetailTabs();
        Collection<EventEntity.DetailTabs> responseTabs = data.get().getLoadedTabs();

        // Determine tabs change
        boolean detailTabsChanged = false;
        // A change counts only when the response loaded COMMON. Example: stored [SUMMARY],
        // response list [SUMMARY, ODDS] with COMMON loaded stores the new list and rebuilds the
        // tabs; without COMMON the old list is kept.
        if (!detailTabs.equals(this.detailTabs) && responseTabs.contains(EventEntity.DetailTabs.COMMON)) {
            this.detailTabs = detailTabs;
            detailTabsChanged = true;
        }
        if (tabToReload == EventEntity.DetailTabs.UPDATE || detailTabsChanged) {
            if (detailTabsChanged) {
                fragment.initTabs();
            }
        }
        // Reports whether the tab this response was requested for is among the tabs it loaded.
        return responseTabs.contains(tabToReload);
    }

    @Override
    public void setData(AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData> data) {
        // Null data clears event so hasData returns false, while sport and sportId keep their last
        // values.
        if (data == null) {
            event = null;
        } else {
            event = data.get().getEvent();
            sport = event.getSport();
            sportId = sport.getId();
        }
    }

    @Override
    public void fillDetailView(FragmentScrollWrapperView v) {
        event.fillDetailView(v);
    }

    @Override
    public View fillHeaderView(EventListAdapter.EventListSettings settings) {
        return detailLeagueHeaderCVM.getView(
                settings.context(),
                settings.parent(),
                settings.convertView(),
                event);
    }

    public int getDay() {
        return day;
    }

    @Override
    public Tab getDefaultTab() {
        return EventEntity.DetailTabs.SUMMARY;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventParticipantId() {
        return eventParticipantId;
    }

    @Override
    public int getHeaderLayoutId() {
        return event.getLeague().getDependencyResolver()
                .getResourceResolver().getEventDetailLayoutId();
    }

    @Override
    public String getId() {
        // The participant id wins when present; getIdKeyType picks the matching key, so the
        // analytics id and its key always agree.
        return eventParticipantId == null
                ? eventId
                : eventParticipantId;
    }

    @Override
    public AnalyticsEvent.Key getIdKeyType() {
        return eventParticipantId != null ? AnalyticsEvent.Key.EVENT_PARTICIPANT_ID : AnalyticsEvent.Key.EVENT_ID;
    }

    @Override
    public int getLoaderId() {
        // The loader id is derived from the loader type id plus both ids, so it depends only on
        // which event and participant this adapter shows.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.EVENT_DETAIL.getId())
                .addValue(eventId)
                .addValue(eventParticipantId)
                .toHashCode();
    }

    @Override
    public Sport getSport() {
        // Reads from event rather than the sport field, so it needs loaded data; getSportId works
        // before loading.
        return event.getSport();
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    public boolean hasData() {
        return this.event != null;
    }

    @Override
    public Bundle makeTabArguments(Tab tab) {
        return EventTabFragmentAdapterImpl.makeArguments(this, tab);
    }

    @Override
    public void onTabSelected(Tab tab) {
        event.onTabSelected(tab);
    }

    @Override
    public void onTabUnselected(Tab tab) {
        event.onTabUnselected(tab);
    }
}
