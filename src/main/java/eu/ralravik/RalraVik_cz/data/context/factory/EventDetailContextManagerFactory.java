/*
 * Builds one shared event-detail context for each pair of event id and event participant id. The
 * updater comes from UpdaterFactory for the first holder. Its active tab is taken from that
 * holder's requested tab, then changed each time another holder joins with a tab, so the latest
 * joining holder decides the tab. Holders live in an anonymous HolderCollection that forwards
 * every operation to a HolderCollectionImpl and adds the tab change only on add.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.NewEventDetailUpdater;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.detail.EventDetailContextHolder;

import java.util.Collection;
import java.util.Objects;

/**
 * One context per event (and event participant, for no-duel events). The updater starts on the
 * tab the first holder asked for, and turns to the tab of each holder that joins asking for one
 * (the detail's tab that the user opens).
 */
public class EventDetailContextManagerFactory extends HolderContextManagerFactory<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> {

    public EventDetailContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(EventDetailContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> makeNewContext(
            final EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab> holder) {
        NewEventDetailUpdater updater = UpdaterFactory.makeNewEventDetailUpdater(holder);
        // A holder with no requested tab, or one whose tab is null, leaves the tab the factory
        // set.
        if (holder.getRequestedTab() != null && holder.getRequestedTab().getTab() != null) {
            updater.setActiveTab(holder.getRequestedTab().getTab());
        }
        // Only add does more than delegate. The four other operations pass straight to the wrapped
        // collection.
        HolderCollection<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> holders = new HolderCollection<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>>() {
            private final HolderCollectionImpl<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> all = new HolderCollectionImpl<>();

            @Override
            public void add(EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab> joining) {
                all.add(joining);
                // The same null guard as at creation. The joining holder is added first, then the
                // shared updater switches to its tab.
                if (joining.getRequestedTab() != null && joining.getRequestedTab().getTab() != null) {
                    updater.setActiveTab(joining.getRequestedTab().getTab());
                }
            }

            @Override
            public void remove(EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab> leaving) {
                // A leaving holder does not restore the tab that was active before it joined.
                all.remove(leaving);
            }

            @Override
            public void clear() {
                all.clear();
            }

            @Override
            public Collection<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> getAll() {
                return all.getAll();
            }

            @Override
            public boolean isEmpty() {
                return all.isEmpty();
            }
        };
        // Objects.equals lets null ids match, so two holders with the same event id and a null
        // participant id share one context.
        return new UpdaterContextBuilder<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>, UpdaterFactory.EventDetailUpdaterDataHolder>()
                .setUpdater(updater)
                .setHolderCollection(holders)
                .setHolderResolver(other -> Objects.equals(other.getEventId(), holder.getEventId())
                        && Objects.equals(other.getEventParticipantId(), holder.getEventParticipantId()))
                .build();
    }
}
