/*
 * Wraps the five-node graph as one node: actions received by onStateChanged enter the private
 * input lifecycle, and the graph's chosen reports leave through the output lifecycle returned by
 * getLifecycle. The wiring is fixed in the constructor.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.node.LifecycleNodeFactory;
import eu.ralravik.javalib.net.updater.lifecycle.Lifecycle;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleImpl;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleListener;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleNode;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilter;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilters;

/**
 * The event detail loading graph: event, then its feed list, then the feed signs, then the tab
 * feeds (and the standings when wanted). A node starts its children when its own data is loaded.
 * This node's lifecycle reports ON_START when tab data is ready, and every network error of the
 * graph.
 */
public class EventDetailUpdater implements LifecycleNode, LifecycleListener {

    /**
     * input is the root the entity node listens to; output is what outer listeners see.
     */
    private final LifecycleImpl input = new LifecycleImpl();
    private final LifecycleImpl output = new LifecycleImpl();

    public EventDetailUpdater(LifecycleNodeFactory nodeFactory) {
        LifecycleNode entityNode = nodeFactory.makeEventEntityNode();
        LifecycleNode startNode = nodeFactory.makeStartNode();
        LifecycleNode signsNode = nodeFactory.makeSignsCheckerNode();
        LifecycleNode tabsNode = nodeFactory.makeTabsDownloadNode();
        LifecycleNode standingsNode = nodeFactory.makeStandingsNode();

        ActionFilter all = ActionFilters.acceptAll();
        // Each node listens unfiltered to its parent; tabs and standings both hang off the signs
        // node, so both get the same actions.
        entityNode.bindToLifecycle(input, all);
        startNode.bindToLifecycle(entityNode.getLifecycle(), all);
        signsNode.bindToLifecycle(startNode.getLifecycle(), all);
        tabsNode.bindToLifecycle(signsNode.getLifecycle(), all);
        standingsNode.bindToLifecycle(signsNode.getLifecycle(), all);

        // Passes a child's report on unchanged, with the same state object.
        LifecycleListener toOutput = new LifecycleListener() {
            @Override
            public void onStateChanged(LifecycleAction action, UpdaterState state) {
                output.runStateChanged(action, state);
            }
        };
        // The first three nodes pass on only network errors, so their other actions stay inside;
        // tabs and standings pass on every action.
        ActionFilter errors = ActionFilters.only(LifecycleAction.ON_NETWORK_ERROR);
        entityNode.getLifecycle().addListener(toOutput, errors);
        startNode.getLifecycle().addListener(toOutput, errors);
        signsNode.getLifecycle().addListener(toOutput, errors);
        tabsNode.getLifecycle().addListener(toOutput, all);
        standingsNode.getLifecycle().addListener(toOutput, all);
    }

    @Override
    public void onStateChanged(LifecycleAction action, UpdaterState state) {
        input.runStateChanged(action, state);
    }

    @Override
    public void bindToLifecycle(Lifecycle lifecycle, ActionFilter actionFilter) {
        // The given filter decides which of the parent's actions reach the input.
        lifecycle.addListener(this, actionFilter);
    }

    @Override
    public Lifecycle getLifecycle() {
        return output;
    }
}
