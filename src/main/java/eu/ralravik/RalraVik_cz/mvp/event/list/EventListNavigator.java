/*
 * Routes taps in an event list to the matching screen and records an analytics screen event for
 * most of these navigations. goTo inspects the tapped object and the tapped row's view type.
 * Events open a detail fragment; league rows open a league page, a race stage page or a rankings
 * list, or call toggleMyLeague on the activity. Fragment pages open through the FragmentNavigator
 * as a new stack, while race stages open through the activity's own navigator with a Destination.
 * The day given at construction goes into survey calls and event detail arguments.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.SportActivity;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.NoDuelEventEntity;
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.RankingListNavigator;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelImpl;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.multiplatform.navigation.Destination;

public class EventListNavigator implements Navigator  {
    private final SportActivity activity;
    private final FragmentNavigator navigatorManager;
    private final SurvicateManager survicateManager;
    private final Analytics analytics;
    private final DetailVersionResolver detailVersionResolver;
    /**
     * The list's day value, copied into survey calls and event detail arguments.
     */
    private final int day;

    public EventListNavigator(int day, FragmentNavigator navigatorManager, SportActivity activity, SurvicateManager survicateManager, Analytics analytics, DetailVersionResolver detailVersionResolver) {
        this.day = day;
        this.navigatorManager = navigatorManager;
        this.activity = activity;
        this.survicateManager = survicateManager;
        this.analytics = analytics;
        this.detailVersionResolver = detailVersionResolver;
    }

    /**
     * Opens a race stage through the activity's navigator rather than the fragment navigator.
     * Unlike navigateToTournament, its analytics event omits TOURNAMENT_ID and is typed SCN_RACE.
     */
    private void navigateToRaceList(LeagueEntity leg) {
        activity.getNavigator().navigateWithinAppTo(new Destination.RaceStagePage(leg.getSport().getId(), leg.getTournamentStageId()));
        analytics
                .setEventParameter(AnalyticsEvent.Key.SPORT_ID, leg.getSport().getId())
                .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, leg.getRawTemplateId())
                .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, leg.getTournamentStageId())
                .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
                .trackEvent(AnalyticsEvent.Type.SCN_RACE);
        // Survey tracking is keyed by tournament id, not stage id, for both race pages and
        // tournament pages.
        survicateManager.enterLeagueScreen(leg.getTournamentId(), day);
    }

    private void navigateToTournament(LeagueEntity leg) {
        // The fragment tag is derived from the tournament stage id, so the same stage yields the
        // same tag each time.
        Bundle args = LeaguePageFragment.makeArguments(leg.getSport().getId(), leg.getTournamentStageId());
        String tag = LeaguePageFragment.getTag(leg.getTournamentStageId());
        navigatorManager.addToNewStack(LeaguePageFragment.class, tag, args);
        analytics
                .setEventParameter(AnalyticsEvent.Key.SPORT_ID, leg.getSport().getId())
                .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_ID, leg.getTournamentId())
                .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, leg.getRawTemplateId())
                .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, leg.getTournamentStageId())
                .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
                .trackEvent(AnalyticsEvent.Type.SCN_TOURNAMENT);
        survicateManager.enterLeagueScreen(leg.getTournamentId(), day);
    }

    @Override
    public void goTo(Object link, int selectedViewType) {
        // This check runs first, so an EventEntity is always handled here, whatever the view type.
        if (link instanceof EventEntity) {
            EventEntity ee = (EventEntity) link;
            String eventId = ee.getId();
            String eventParticipantId = null;
            // For a NoDuelEventEntity, the event id is replaced by getNoDuelId and a participant
            // id is read. Its analytics event carries no FROM parameter, and no survey call is
            // made.
            if (ee instanceof NoDuelEventEntity) {
                eventId = ((NoDuelEventEntity) ee).getNoDuelId();
                eventParticipantId = ((NoDuelEventEntity) ee).getEventParticipantId();
                analytics
                        .setEventParameter(AnalyticsEvent.Key.SPORT_ID, ee.getSportId())
                        .setEventParameter(AnalyticsEvent.Key.EVENT_PARTICIPANT_ID, eventParticipantId)
                        .trackEvent(AnalyticsEvent.Type.SCN_RACE_PARTICIPANT);
            } else {
                analytics
                        .setEventParameter(AnalyticsEvent.Key.SPORT_ID, ee.getSportId())
                        .setEventParameter(AnalyticsEvent.Key.EVENT_ID, eventId)
                        .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
                        .trackEvent(AnalyticsEvent.Type.SCN_EVENT);
                survicateManager.enterMatchDetail(AnalyticsEvent.DetailTabId.SUMMARY.name());
            }
            // A non-null eventParticipantId selects the participant variant of the detail
            // fragment. The same id pair builds both the tag and the arguments, so an ordinary
            // event passes a null participant id to both.
            navigatorManager.addToNewStack(
                    FragmentFactory.getDetailFragmentClass(eventParticipantId != null, ee.getSportId(), detailVersionResolver),
                    FragmentFactory.makeEventTag(eventId, eventParticipantId),
                    FragmentFactory.makeEventArguments(eventId, eventParticipantId, ee.getSportId(), day)
            );
        } else if (link instanceof LeagueEntity && selectedViewType == EventListAdapter.ViewType.STANDINGS_LINK.ordinal()) {
            LeagueEntity leg = (LeagueEntity) link;
            navigateToTournament(leg);
        } else if (link instanceof LeagueEntity && selectedViewType == EventListAdapter.ViewType.RANKINGS_LINK.ordinal()) {
            LeagueEntity leg = (LeagueEntity) link;
            // The ranking model is built from the league's ranking id and ranking name plus its
            // sport id. It is passed to a new RankingListNavigator along with the same view type.
            RankingModelImpl rank = new RankingModelImpl(leg.getRankingId(), leg.getRankingName(), leg.getSport().getId());
            new RankingListNavigator(navigatorManager, analytics).goTo(rank, selectedViewType);
        } else if (link instanceof LeagueEntity && selectedViewType == EventListAdapter.ViewType.TOP_LEAGUE_LINK.ordinal()) {
            LeagueEntity leg = (LeagueEntity) link;
            // Uses getTemplateId, whereas the analytics calls record getRawTemplateId.
            activity.toggleMyLeague(leg.getSport().getId(), leg.getTemplateId());
        } else if (link instanceof LeagueEntity && isLeageEntityViewTypeClickable(EventListAdapter.ViewType.values()[selectedViewType])) {
            navigateToTournament((LeagueEntity) link);
        } else if (link instanceof LeagueEntity && (selectedViewType == EventListAdapter.ViewType.CLICKABLE_STAGE_EVENT_HEADER.ordinal() || selectedViewType == EventListAdapter.ViewType.LEAGUE_HEADER.ordinal())) {
            LeagueEntity leg = (LeagueEntity) link;
            // Dependency is resolved from the league's config: no-duel sports open the race stage
            // page, and all others open the tournament page.
            final Dependency dependency = Dependency.getForConfig(DependencyConfig.forLeague(leg));
            if (dependency.isNoDuelSport()) {
                navigateToRaceList(leg);
            } else {
                navigateToTournament(leg);
            }
        }
    }

    private boolean isLeageEntityViewTypeClickable(EventListAdapter.ViewType type) {
        switch (type) {
            case EVENT_ROW_LAYOUT_DEFAULT:
            case EVENT_ROW_LAYOUT_SETS:
            case EVENT_ROW_LAYOUT_ONE_RESULT:
                return true;
            default:
                return false;
        }
    }
}
