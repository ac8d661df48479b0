/*
 * Binds one row of a player's match list: start date, both teams with logos, names and scores, the
 * win/lose icon, and the player's own line for that match. The player's line is either an absence
 * text or a strip of card and goal icons followed by minutes played. The date and win/lose slots
 * are delegated to the two shared fillers passed in. Tapping the row queues a task on
 * LsFragmentActivity.ActivityTaskQueue; that task receives an activity, logs an analytics event
 * and opens the event detail for the filler's sport.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.PlayerMatchBinding;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.span.IconSpanFactoryWithTranslateX;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl;
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchTeam;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class PlayerMatchFiller implements ViewHolderFiller<PlayerMatchBinding, PlayerMatchModel> {

    private final MgIconOrDateFiller mgIconOrDateFiller;
    private final WinLoseIconFiller winLoseIconFiller;
    /**
     * The sport id is fixed for every row this filler binds. It serves both as the analytics sport
     * parameter and as the key for picking the detail fragment class.
     */
    private final int sportId;

    PlayerMatchFiller(MgIconOrDateFiller mgIconOrDateFiller,
                             WinLoseIconFiller winLoseIconFiller, int sportId) {
        this.mgIconOrDateFiller = mgIconOrDateFiller;
        this.winLoseIconFiller = winLoseIconFiller;
        this.sportId = sportId;
    }

    /**
     * Appends one incident icon: nothing for a zero or negative count, a bare icon for one, and
     * the icon labelled with the count for more. For example, 2 yellow cards give the yellow card
     * icon labelled 2. The icon sits on the shared layered background, whose incident_icon layer
     * is replaced with iconRes.
     */
    private void addStatsIncident(Context context, TextViewWithIconImpl textViewWithIcon, int iconRes, int number) {
        if (number <= 0) return;

        LayerDrawable bgIcon = (LayerDrawable) ResourcesCompat.getDrawable(context.getResources(), R.drawable.player_match_incident_icon_background, context.getTheme());
        bgIcon.setDrawableByLayerId(R.id.incident_icon, ResourcesCompat.getDrawable(context.getResources(), iconRes, context.getTheme()));
        if (number > 1) {
            textViewWithIcon.addIcon(bgIcon, Integer.toString(number));
        } else {
            textViewWithIcon.addIcon(bgIcon);
        }
    }

    /**
     * Adds the minutes icon with the minutes text centred on it; a null or empty value adds
     * nothing.
     */
    private void addStatsMinutes(Context context, TextViewWithIconImpl textViewWithIcon, String minutes) {
        if (minutes == null || minutes.isEmpty()) return;
        textViewWithIcon.addIcon(ResourcesCompat.getDrawable(context.getResources(), R.drawable.lineup_list_incident_icon, context.getTheme()),
                minutes, new IconSpanFactoryWithTranslateX(IconSpanFactoryWithTranslateX.TextType.TEXT_CENTERED, true));
    }

    /**
     * This acts only from an EventListActivity and only for matches that have an event id; any
     * other activity or a null id leaves the tap without effect. The analytics event is sent
     * before the detail fragment is requested, and the fragment's tag and arguments are built from
     * the same event id and sport.
     */
    private void openEventDetail(PlayerMatchModel model, LsFragmentActivity activity) {
        if (activity instanceof EventListActivity && model.getEventId() != null) {
            EventListActivity eventActivity = (EventListActivity) activity;
            AnalyticsProvider.getInstance()
                    .setEventParameter(AnalyticsEvent.Key.SPORT_ID, Integer.valueOf(this.sportId))
                    .setEventParameter(AnalyticsEvent.Key.EVENT_ID, model.getEventId())
                    .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
                    .trackEvent(AnalyticsEvent.Type.SCN_EVENT);
            eventActivity.onItemSelected(
                    FragmentFactory.getDetailFragmentClass(false, this.sportId, eventActivity.detailVersionResolver),
                    FragmentFactory.makeEventTag(model.getEventId(), null),
                    FragmentFactory.makeEventArguments(model.getEventId(), null, this.sportId, 0),
                    true
            );
        }
    }

    private void setStats(Context context, TextView playerMatchStats, PlayerStatsData stats) {
        // An absence text takes precedence. When it is present, the row shows it in the absence
        // style and no incident icons are built.
        String absenceText = stats.getData(PlayerStatsData.Type.ABSENCE_TEXT);

        if (absenceText != null && !absenceText.isEmpty()) {
            playerMatchStats.setTextAppearance(R.style.PlayerMatchAbsence);
            playerMatchStats.setText(absenceText);
        } else {
            // Icons are appended in a fixed order with no separator between them: red, yellow-red
            // and yellow cards, then goals, then minutes.
            TextViewWithIconImpl textViewWithIcon = new TextViewWithIconImpl();
            textViewWithIcon.setIconSeparator("");
            textViewWithIcon.setIconSpanFactory(new IconSpanFactoryWithTranslateX(true));

            addStatsIncident(context, textViewWithIcon, R.drawable.icon_03_incidents_red_card,
                    NumberUtils.parseIntSafe(stats.getData(PlayerStatsData.Type.CARDS_RED)));

            addStatsIncident(context, textViewWithIcon, R.drawable.icon_03_incidents_yellow_red_card,
                    NumberUtils.parseIntSafe(stats.getData(PlayerStatsData.Type.CARDS_YELLOW_RED)));

            addStatsIncident(context, textViewWithIcon, R.drawable.icon_03_incidents_yellow_card,
                    NumberUtils.parseIntSafe(stats.getData(PlayerStatsData.Type.CARDS_YELLOW)));

            addStatsIncident(context, textViewWithIcon, R.drawable.icon_03_incidents_goal_soccer,
                    NumberUtils.parseIntSafe(stats.getData(PlayerStatsData.Type.GOALS)));

            addStatsMinutes(context, textViewWithIcon, stats.getData(PlayerStatsData.Type.MINUTES));

            // The stats style is applied on every bind, so a reused view that last showed an
            // absence text gets the stats style back.
            playerMatchStats.setTextAppearance(R.style.PlayerMatchStats);
            textViewWithIcon.create(playerMatchStats);
        }
    }

    /**
     * Only the winning side gets the winner style; a null or any other winner value styles both
     * names normally. Each branch sets both views, so a recycled row loses a previous winner
     * style.
     */
    private void setTeamNames(TextView home, TextView away, String nameHome, String nameAway, ParticipantType winner) {
        home.setText(nameHome);
        away.setText(nameAway);
        if (winner == ParticipantType.HOME) {
            home.setTextAppearance(R.style.event_list_eventParticipantTextWinner);
            away.setTextAppearance(R.style.event_list_eventParticipantText);
        } else if (winner == ParticipantType.AWAY) {
            home.setTextAppearance(R.style.event_list_eventParticipantText);
            away.setTextAppearance(R.style.event_list_eventParticipantTextWinner);
        } else {
            home.setTextAppearance(R.style.event_list_eventParticipantText);
            away.setTextAppearance(R.style.event_list_eventParticipantText);
        }
    }

    @Override
    public void fillHolder(Context context, PlayerMatchBinding holder, PlayerMatchModel model) {
        // The date slot is filled from the start time through the shared date filler, with the
        // root view wrapped as its holder.
        mgIconOrDateFiller.fill(new MgIconOrDateModel.DateModel(model.getEventStartTime()), new MgIconOrDateHolder(holder.getRoot()));
        PlayerMatchTeam home = model.getHome();
        PlayerMatchTeam away = model.getAway();
        holder.eventListParticipantsDuel.participantLogoHome.setImageName(home.getImageId());
        holder.eventListParticipantsDuel.participantLogoAway.setImageName(away.getImageId());

        setTeamNames(holder.eventListParticipantsDuel.home, holder.eventListParticipantsDuel.away,
                home.getName(), away.getName(), model.getWinner());

        setStats(context, holder.playerMatchStats, model.getStats());

        holder.eventListResult.eventListResultHome.setText(home.getScore());
        holder.eventListResult.eventListResultAway.setText(away.getScore());

        winLoseIconFiller.fill(new WinLoseIconModel(model.getWinnerIconSuffix()), new WinLoseIconHolder(holder.getRoot()));
        // The listener is replaced on each bind and captures this row's model, so a reused view
        // opens the match it currently shows. The work runs as a queued task that receives the
        // activity, not directly from the view.
        holder.getRoot().setOnClickListener(v -> LsFragmentActivity.ActivityTaskQueue.addTask(activity -> openEventDetail(model, activity)));
    }
}
