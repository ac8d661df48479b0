package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.NewEventDetailUpdater;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.detail.EventDetailContextHolder;

import java.util.Objects;

/**
 * One context per event (and event participant, for no-duel events). The updater starts on the
 * tab the first holder asked for.
 */
public class EventDetailContextManagerFactory extends HolderContextManagerFactory<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> {

    public EventDetailContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(EventDetailContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> makeNewContext(
            final EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab> holder) {
        NewEventDetailUpdater updater = UpdaterFactory.makeNewEventDetailUpdater(holder);
        if (holder.getRequestedTab() != null && holder.getRequestedTab().getTab() != null) {
            updater.setActiveTab(holder.getRequestedTab().getTab());
        }
        return new UpdaterContextBuilder<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>, UpdaterFactory.EventDetailUpdaterDataHolder>()
                .setUpdater(updater)
                .setHolderResolver(other -> Objects.equals(other.getEventId(), holder.getEventId())
                        && Objects.equals(other.getEventParticipantId(), holder.getEventParticipantId()))
                .build();
    }
}
