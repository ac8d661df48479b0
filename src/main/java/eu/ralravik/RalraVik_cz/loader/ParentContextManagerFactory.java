/*
 * Combines several context manager factories into one manager. makeContextManager builds one child
 * manager per factory, in the given order. It returns a manager that routes register and
 * unregister of a holder to the first child whose resolveHolder accepts it. clear and
 * notifyAppSetupChange go to every child. A holder that no child resolves is ignored by register
 * and unregister, and resolveHolder returns false for it.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.ContextManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One manager over several kinds of holders (the event lists in single context mode): each holder
 * goes to the child manager that resolves it.
 */
class ParentContextManagerFactory implements ContextManagerFactory {

    private final ContextManagerFactory[] factories;

    ParentContextManagerFactory(ContextManagerFactory... factories) {
        this.factories = factories;
    }

    @Override
    public ContextManager makeContextManager() {
        // The children are built once per call, and the returned manager keeps using this same
        // list.
        final List<ContextManager> managers = new ArrayList<>();
        for (ContextManagerFactory factory : factories) {
            managers.add(factory.makeContextManager());
        }
        return new ContextManager<ContextHolder>() {

            // First match wins: if two children resolve the same holder, only the earlier
            // factory's manager sees it. Returns null when no child does.
            private ContextManager managerFor(ContextHolder holder) {
                for (ContextManager manager : managers) {
                    if (manager.resolveHolder(holder)) {
                        return manager;
                    }
                }
                return null;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void register(ContextHolder holder) {
                ContextManager manager = managerFor(holder);
                if (manager != null) {
                    manager.register(holder);
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public void unregister(ContextHolder holder) {
                ContextManager manager = managerFor(holder);
                if (manager != null) {
                    manager.unregister(holder);
                }
            }

            @Override
            public void clear() {
                for (ContextManager manager : managers) {
                    manager.clear();
                }
            }

            @Override
            public void notifyAppSetupChange(AppDataSetup dataSetup) {
                for (ContextManager manager : managers) {
                    manager.notifyAppSetupChange(dataSetup);
                }
            }

            @Override
            public boolean resolveHolder(ContextHolder holder) {
                return managerFor(holder) != null;
            }
        };
    }
}
