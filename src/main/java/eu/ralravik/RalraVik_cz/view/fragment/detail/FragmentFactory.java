/*
 * Builds and decodes the argument bundles for detail screens. Every bundle carries the adapter
 * implementation's Class under ADAPTER_CLASS and that adapter's own arguments under
 * ADAPTER_ARGUMENTS. The factory methods read the class back, match it against a fixed set of
 * event, participant and player classes, build the matching adapter and wrap it. Unknown classes
 * throw IllegalStateException. makeTabFragmentArguments turns a parent adapter into arguments for
 * the matching tab adapter. The class also builds fragment tag strings.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventFragmentAdapterImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventTabFragmentAdapterImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.LeagueRowClick;
import eu.ralravik.RalraVik_cz.view.fragment.detail.participant.ParticipantFragmentAdapterImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.participant.ParticipantTabFragmentAdapterImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.player.PlayerFragmentAdapterImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.player.PlayerTabFragmentAdapterImpl;
import eu.ralravik.RalraVik_cz.view.league.DetailLeagueHeaderCVM;
import eu.ralravik.multiplatform.navigation.Navigator;

public class FragmentFactory {

    /**
     * Prefixes for fragment tags; the makeXxxTag methods append identifiers to them.
     */
    private static final String EVENT_DETAIL_FRAGMENT_TAG = "tag_event_detail_";
    private static final String PARTICIPANT_DETAIL_FRAGMENT_TAG = "tag_participant_detail_";
    private static final String PLAYER_DETAIL_FRAGMENT_TAG = "tag_player_detail_";

    /**
     * The value under this key is a Class object stored with putSerializable and matched by equals
     * against the known implementation classes. LoaderFragmentAdapterWrapper writes both keys when
     * it saves state, so saved state decodes the same way.
     */
    static final String ADAPTER_CLASS = "ADAPTER_CLASS";
    public static final String ADAPTER_ARGUMENTS = "ADAPTER_ARGUMENTS";

    /**
     * Only the three tab adapter classes are accepted. A missing key gives a null class, and null
     * or any other class ends in IllegalStateException. The adapter built from the bundle is
     * returned inside a TabFragmentAdapterWrapper.
     */
    static TabFragmentAdapter makeTabFragmentAdapter(Bundle saved) {
        Class adapterClass = (Class) saved.getSerializable(ADAPTER_CLASS);
        Bundle adapterArguments = saved.getBundle(ADAPTER_ARGUMENTS);

        TabFragmentAdapter adapter = null;

        if (EventTabFragmentAdapterImpl.class.equals(adapterClass)) {
            adapter = new EventTabFragmentAdapterImpl(adapterArguments);
        } else if (ParticipantTabFragmentAdapterImpl.class.equals(adapterClass)) {
            adapter = new ParticipantTabFragmentAdapterImpl(adapterArguments);
        } else if (PlayerTabFragmentAdapterImpl.class.equals(adapterClass)) {
            adapter = new PlayerTabFragmentAdapterImpl(adapterArguments);
        }

        if (adapter == null) {
            throw new IllegalStateException("Invalid tab fragment adapter class! " + adapterClass);
        }

        return new TabFragmentAdapterWrapper(
                adapter
        );
    }

    /**
     * Only the event adapter uses the extra collaborators: the navigator is wrapped in a
     * LeagueRowClick inside a DetailLeagueHeaderCVM. Participant and player adapters get only
     * their argument bundle, and the other parameters go unused for them.
     */
    static ParentFragmentAdapter makeParentFragmentAdapter(Bundle arguments, ShowRateManager rateUsManager, FavoritesRepository favoritesRepository, Navigator navigator, final FloatingWindowMessageManager floatingWindowMessageManager) {
        Class adapterClass = (Class) arguments.getSerializable(ADAPTER_CLASS);
        Bundle adapterArguments = arguments.getBundle(ADAPTER_ARGUMENTS);

        ParentFragmentAdapter adapter = null;

        if (EventFragmentAdapterImpl.class.equals(adapterClass)) {
            adapter = new EventFragmentAdapterImpl(adapterArguments, favoritesRepository, new DetailLeagueHeaderCVM(new LeagueRowClick(navigator)), floatingWindowMessageManager, rateUsManager);

        } else if (ParticipantFragmentAdapterImpl.class.equals(adapterClass)) {
            adapter = new ParticipantFragmentAdapterImpl(adapterArguments);

        } else if (PlayerFragmentAdapterImpl.class.equals(adapterClass)) {
            adapter = new PlayerFragmentAdapterImpl(adapterArguments);
        }

        if (adapter == null) {
            throw new IllegalStateException("Invalid parent fragment adapter class! " + adapterClass);
        }

        return new ParentFragmentAdapterWrapper(
                adapter
        );
    }

    /**
     * Maps a parent adapter class to its tab adapter class. For example, EventFragmentAdapterImpl
     * maps to EventTabFragmentAdapterImpl. The tab arguments come from adapter.makeTabArguments,
     * and the result goes through TabFragment.makeArguments.
     */
    public static Bundle makeTabFragmentArguments(ParentFragmentAdapter adapter, Tab cpt) {
        Bundle arguments = new Bundle();
        Class parentAdapterClass;
        // The inner class is needed here: ParentFragmentAdapterWrapper itself matches none of the
        // branches below and would throw.
        if (adapter instanceof ParentFragmentAdapterWrapper) {
            parentAdapterClass = ((ParentFragmentAdapterWrapper) adapter).getWrappedAdapter().getClass();
        } else {
            parentAdapterClass = adapter.getClass();
        }

        Class outClass = null;

        if (EventFragmentAdapterImpl.class.equals(parentAdapterClass)) {
            outClass = EventTabFragmentAdapterImpl.class;
        } else if (ParticipantFragmentAdapterImpl.class.equals(parentAdapterClass)) {
            outClass = ParticipantTabFragmentAdapterImpl.class;
        } else if (PlayerFragmentAdapterImpl.class.equals(parentAdapterClass)) {
            outClass = PlayerTabFragmentAdapterImpl.class;
        }

        if (outClass == null) {
            throw new IllegalStateException("Invalid parent fragment adapter class! " + parentAdapterClass);
        }

        arguments.putSerializable(ADAPTER_CLASS, outClass);
        arguments.putBundle(ADAPTER_ARGUMENTS, adapter.makeTabArguments(cpt));

        return TabFragment.makeArguments(arguments);
    }

    public static Class<? extends Fragment> getParentFragmentClass() {
        return ParentFragment.class;
    }

    /**
     * Shorthand for the overload below with a null tab.
     */
    public static Bundle makeEventArguments(String eventId, String eventTitle, int sport, int stage) {
        return makeEventArguments(eventId, eventTitle, sport, stage, null);
    }

    /**
     * Sets the event adapter class and its arguments, and passes the optional tab on to
     * ParentFragment.makeArguments.
     */
    public static Bundle makeEventArguments(String eventId, String eventTitle, int sport, int stage, EventEntity.DetailTabs tab) {
        Bundle adapterArguments = EventFragmentAdapterImpl.makeArguments(eventId, eventTitle, sport, stage);

        Bundle arguments = new Bundle();
        arguments.putSerializable(ADAPTER_CLASS, EventFragmentAdapterImpl.class);
        arguments.putBundle(ADAPTER_ARGUMENTS, adapterArguments);

        return ParentFragment.makeArguments(arguments, tab);
    }


    /**
     * The player and participant builders always pass a null tab.
     */
    public static Bundle makePlayerArguments(String playerId, int noEventIdsFilterFlag) {
        Bundle adapterArguments = PlayerFragmentAdapterImpl.makeArguments(playerId, noEventIdsFilterFlag);

        Bundle arguments = new Bundle();
        arguments.putSerializable(ADAPTER_CLASS, PlayerFragmentAdapterImpl.class);
        arguments.putBundle(ADAPTER_ARGUMENTS, adapterArguments);

        return ParentFragment.makeArguments(arguments, null);
    }


    public static Bundle makeParticipantArguments(String participantId, int sport) {
        Bundle adapterArguments = ParticipantFragmentAdapterImpl.makeArguments(participantId, sport);

        Bundle arguments = new Bundle();
        arguments.putSerializable(ADAPTER_CLASS, ParticipantFragmentAdapterImpl.class);
        arguments.putBundle(ADAPTER_ARGUMENTS, adapterArguments);

        return ParentFragment.makeArguments(arguments, null);
    }

    /**
     * For example, tag "abc" with title "Final" gives "tag_event_detail_abc_Final". Participant
     * and player tags have no title part: "p1" gives "tag_participant_detail_p1".
     */
    public static String makeEventTag(final String tag, final String eventTitle) {
        return EVENT_DETAIL_FRAGMENT_TAG + tag + "_" + eventTitle;
    }

    public static String makeParticipantTag(final String tag) {
        return PARTICIPANT_DETAIL_FRAGMENT_TAG + tag;
    }

    public static String makePlayerTag(final String tag) {
        return PLAYER_DETAIL_FRAGMENT_TAG + tag;
    }

    /**
     * The result comes entirely from the resolver, which gets multiPage and sport unchanged.
     */
    public static Class<? extends Fragment> getDetailFragmentClass(boolean multiPage, int sport, DetailVersionResolver detailVersionResolver) {
        return detailVersionResolver.resolveDetailVersion(multiPage, sport);
    }

}
