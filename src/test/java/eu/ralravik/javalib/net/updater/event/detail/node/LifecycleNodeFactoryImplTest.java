package eu.ralravik.javalib.net.updater.event.detail.node;

import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.BasicUpdaterFactory;
import eu.ralravik.javalib.net.updater.DummyUpdaterImplementation;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabs;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterProvider;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterStateImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleImpl;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleListener;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleNode;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilters;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The older detail's loading graph: a node starts its children when its data is loaded, and again when the detail
 * comes back (the user returns from another page) while the node still holds its data.
 */
public class LifecycleNodeFactoryImplTest {

    @Test
    public void aResumedNodeStartsItsChildrenAgainWithTheDataItHolds() {
        final Object[] event = {null};
        final BasicUpdater<Object> entityUpdater = BasicUpdaterFactory.make(new DummyUpdaterImplementation<Object>() {
            @Override
            public Object getData() {
                return event[0];
            }
        });
        UpdaterProvider provider = new UpdaterProvider() {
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
                return null;
            }

            @Override
            public MultiUpdater<EventDetailTabs> getTabsDownloadNodeUpdater() {
                return null;
            }
        };
        LifecycleNode entityNode = new LifecycleNodeFactoryImpl(provider, new HashSet<FeedType>(), new HashSet<FeedType>())
                .makeEventEntityNode();
        LifecycleImpl detail = new LifecycleImpl();
        entityNode.bindToLifecycle(detail, ActionFilters.acceptAll());
        final List<LifecycleAction> toChildren = new ArrayList<>();
        entityNode.getLifecycle().addListener(new LifecycleListener() {
            @Override
            public void onStateChanged(LifecycleAction action, UpdaterState state) {
                toChildren.add(action);
            }
        }, ActionFilters.acceptAll());
        UpdaterState state = new UpdaterStateImpl(new HashSet<FeedType>(), null, null);

        detail.runStateChanged(LifecycleAction.ON_START, state);
        event[0] = "the event";
        entityUpdater.runOnFinishedCallbacks(event[0]);
        assertEquals(Arrays.asList(LifecycleAction.ON_START), toChildren);

        detail.runStateChanged(LifecycleAction.ON_PAUSE, state);
        detail.runStateChanged(LifecycleAction.ON_START, state);
        assertEquals(Arrays.asList(LifecycleAction.ON_START, LifecycleAction.ON_PAUSE, LifecycleAction.ON_START), toChildren);
    }
}
