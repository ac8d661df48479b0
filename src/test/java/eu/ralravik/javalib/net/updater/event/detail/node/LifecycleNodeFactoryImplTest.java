/*
 * Drives nodes made by LifecycleNodeFactoryImpl through a LifecycleImpl used as the detail's
 * lifecycle. Each node is bound to that lifecycle with an accept-all filter, and actions are
 * pushed in with runStateChanged. What a node passes on is seen in one of two ways: through a
 * listener on the node's own lifecycle, or through the updater's started flag. The provider helper
 * gives the factory only the updater a test needs and null for the rest, so each test exercises a
 * single node.
 */
package eu.ralravik.javalib.net.updater.event.detail.node;

import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.BasicUpdaterFactory;
import eu.ralravik.javalib.net.updater.DummyUpdaterImplementation;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.DetailTabType;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabs;
import eu.ralravik.javalib.net.updater.event.detail.Tab;
import eu.ralravik.javalib.net.updater.event.detail.TabImpl;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterProvider;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterStateImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleImpl;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleListener;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleNode;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilters;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The older detail's loading graph: a node starts its children when its data is loaded, and again when the detail
 * comes back (the user returns from another page) while the node still holds its data.
 */
public class LifecycleNodeFactoryImplTest {

    @Test
    public void aResumedNodeStartsItsChildrenAgainWithTheDataItHolds() {
        // A one-slot array lets the anonymous updater read a value the test sets later; getData
        // returns null until the test fills the slot.
        final Object[] event = {null};
        final BasicUpdater<Object> entityUpdater = BasicUpdaterFactory.make(new DummyUpdaterImplementation<Object>() {
            @Override
            public Object getData() {
                return event[0];
            }
        });
        // Both feed sets are empty; the entity node is built with only the entity updater
        // available.
        LifecycleNode entityNode = new LifecycleNodeFactoryImpl(provider(entityUpdater, null), new HashSet<FeedType>(), new HashSet<FeedType>())
                .makeEventEntityNode();
        LifecycleImpl detail = new LifecycleImpl();
        entityNode.bindToLifecycle(detail, ActionFilters.acceptAll());
        // Records, in order, each action the node forwards to its children.
        final List<LifecycleAction> toChildren = new ArrayList<>();
        entityNode.getLifecycle().addListener(new LifecycleListener() {
            @Override
            public void onStateChanged(LifecycleAction action, UpdaterState state) {
                toChildren.add(action);
            }
        }, ActionFilters.acceptAll());
        // A state with no feeds, no tab and no sign list is enough for this node.
        UpdaterState state = new UpdaterStateImpl(new HashSet<FeedType>(), null, null);

        // The start comes before any data exists; once the finished callback has run, exactly one
        // ON_START has reached the children.
        detail.runStateChanged(LifecycleAction.ON_START, state);
        // The data is set before the finished callback, so getData returns it from then on.
        event[0] = "the event";
        entityUpdater.runOnFinishedCallbacks(event[0]);
        assertEquals(Arrays.asList(LifecycleAction.ON_START), toChildren);

        // The pause is forwarded, and the second start is forwarded at once with no new finished
        // callback, because getData still returns the event.
        detail.runStateChanged(LifecycleAction.ON_PAUSE, state);
        detail.runStateChanged(LifecycleAction.ON_START, state);
        assertEquals(Arrays.asList(LifecycleAction.ON_START, LifecycleAction.ON_PAUSE, LifecycleAction.ON_START), toChildren);
    }

    @Test
    public void theStandingsTabStartsTheStandingsUpdaterWithNoAdditionalExternalFeeds() {
        // The standings updater uses a dummy implementation, and the test only checks whether it
        // gets started.
        BasicUpdater<FeedSignList> standingsUpdater = BasicUpdaterFactory.make(new DummyUpdaterImplementation<FeedSignList>());
        LifecycleNode standingsNode = new LifecycleNodeFactoryImpl(provider(null, standingsUpdater), new HashSet<FeedType>(), new HashSet<FeedType>())
                .makeStandingsNode();
        LifecycleImpl detail = new LifecycleImpl();
        standingsNode.bindToLifecycle(detail, ActionFilters.acceptAll());
        Tab standingsTab = new TabImpl(new DetailTabType() {
            @Override
            public String getIdent() {
                return "STANDINGS";
            }

            @Override
            public Set<DetailFeed> getFeeds() {
                return EnumSet.of(DetailFeed.STANDINGS);
            }
        }, false);

        // STANDINGS is offered by the event and is the current tab's only feed; the sign list is
        // null.
        detail.runStateChanged(LifecycleAction.ON_START, new UpdaterStateImpl(new HashSet<FeedType>(EnumSet.of(DetailFeed.STANDINGS)), standingsTab, null));
        // The start reaches the standings updater even though both feed sets given to the factory
        // are empty.
        assertTrue(standingsUpdater.isStarted());
    }

    /**
     * Returns the given entity and standings updaters and null from the other three getters, so a
     * node reaching any of those would get null.
     */
    private static UpdaterProvider provider(final Updater<Object> entityUpdater, final Updater<FeedSignList> standingsUpdater) {
        return new UpdaterProvider() {
            @Override
            public Updater getEventEntityInitUpdater() {
                return entityUpdater;
            }

            @Override
            public Updater<EventDetailFeedList> getStartNodeUpdater() {
                return null;
            }

            @Override
            public Updater<FeedSignList> getSignsCheckerUpdater() {
                return null;
            }

            @Override
            public Updater<FeedSignList> getStandingsUpdater() {
                return standingsUpdater;
            }

            @Override
            public MultiUpdater<EventDetailTabs> getTabsDownloadNodeUpdater() {
                return null;
            }
        };
    }
}
