/*
 * Opens a participant page when a ranking row is tapped, but only if the
 * ParticipantPageEnableResolver allows it for that row. The sport id fixed at construction goes
 * into both the analytics event and the new fragment's arguments. The participant id is taken from
 * the row's first participant.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.javalib.data.ranking.ParticipantPageEnableResolver;
import eu.ralravik.javalib.data.ranking.RankingRow;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public class RankingListFragmentNavigator implements Navigator {
    private final FragmentNavigator navigatorManager;
    private final int sportId;
    private final ParticipantPageEnableResolver participantPageEnableResolver;
    private final Analytics analytics;

    public RankingListFragmentNavigator(FragmentNavigator navigatorManager, int sportId, final ParticipantPageEnableResolver participantPageEnableResolver, Analytics analytics) {
        this.navigatorManager = navigatorManager;
        this.sportId = sportId;
        this.participantPageEnableResolver = participantPageEnableResolver;
        this.analytics = analytics;
    }

    @Override
    public void goTo(Object item, int position) {
        // Items of any other type are ignored, so callers may pass any list item here.
        if (item instanceof RankingRow) {
            RankingRow rankingRow = (RankingRow) item;
            if (!participantPageEnableResolver.isEnabledFor(rankingRow)) {
                return;
            }
            // Precondition: an enabled row has at least one participant, because an empty list
            // makes get(0) throw IndexOutOfBoundsException.
            String participantId = rankingRow.getParticipants().get(0).getId();
            // The SCN_PARTICIPANT event is sent before navigation, with the same sport and
            // participant ids that build the tag and arguments below.
            analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                    .setEventParameter(AnalyticsEvent.Key.PARTICIPANT_ID, participantId)
                    .trackEvent(AnalyticsEvent.Type.SCN_PARTICIPANT);

            // The participant screen opens on a new stack under the parent fragment class, tagged
            // by participant id.
            navigatorManager.addToNewStack(
                    FragmentFactory.getParentFragmentClass(),
                    FragmentFactory.makeParticipantTag(participantId),
                    FragmentFactory.makeParticipantArguments(participantId, sportId)
            );
        }
    }
}
