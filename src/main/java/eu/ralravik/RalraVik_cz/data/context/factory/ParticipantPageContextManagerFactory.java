/*
 * Builds one participant-page context per participant id, sport id, page and tab, choosing the
 * data path by tab. A tab that resolves to SQUAD gets the squad updater with the builder's default
 * holder handling. Every other tab gets a section updater for the participant's page, whose
 * EventListEntity results are turned into ParticipantPage objects by transformer callbacks before
 * reaching the holders. The helper participantOf supplies the participant for each transformed
 * page, and isSameContext is the shared key check for both paths.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageImpl;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.ParticipantPageUpdaterHolder;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.updater.TransformerUpdaterCallbacks;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageContextHolder;

import java.util.Objects;

/**
 * One context per participant, sport, page and tab. The squad tab loads the squad feed; every
 * other tab loads the participant's events (the participant page feed of that page), which the
 * page then filters and sorts for the tab.
 */
public class ParticipantPageContextManagerFactory extends HolderContextManagerFactory<ParticipantPageContextHolder<ParticipantPage>> {

    public ParticipantPageContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(ParticipantPageContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<ParticipantPageContextHolder<ParticipantPage>> makeNewContext(final ParticipantPageContextHolder<ParticipantPage> holder) {
        // Any tab that does not resolve to SQUAD takes the events path below.
        if (ParticipantPageTabs.getByIdent(holder.getTab()) == ParticipantPageTabs.SQUAD) {
            return new UpdaterContextBuilder<ParticipantPageContextHolder<ParticipantPage>, ParticipantPage>()
                    .setUpdater(UpdaterFactory.makeParticipantPageSquadUpdater(holder.getParticipantId(), holder.getSportId()).getUpdater())
                    .setHolderResolver(other -> isSameContext(holder, other))
                    .build();
        }

        // The tab is not passed here. Because the resolver includes the tab, two tabs of one page
        // build separate contexts, each with its own updater for the same page data.
        final ParticipantPageUpdaterHolder<EventListEntity> updaterHolder =
                UpdaterFactory.makeParticipantPageSectionUpdater(holder.getParticipantId(), holder.getPage(), holder.getSportId());
        // This one instance goes both to the callbacks and to the builder, so transformed results
        // reach exactly the holders the context tracks.
        HolderCollectionImpl<ParticipantPageContextHolder<ParticipantPage>> holderCollection = new HolderCollectionImpl<>();
        // The participant is looked up again on every transform, so once the heap knows the
        // participant, later pages carry its full model instead of the bare one.
        TransformerUpdaterCallbacks<ParticipantPageContextHolder<ParticipantPage>, EventListEntity, ParticipantPage> callbacks =
                new TransformerUpdaterCallbacks<>(
                        entity -> new ParticipantPageImpl(entity, participantOf(updaterHolder)),
                        new UpdaterCallbacksImpl<ParticipantPageContextHolder<ParticipantPage>, ParticipantPage>(holderCollection));
        // The builder is typed on EventListEntity, the updater's output, while the callbacks hand
        // holders ParticipantPage.
        return new UpdaterContextBuilder<ParticipantPageContextHolder<ParticipantPage>, EventListEntity>()
                .setUpdater(updaterHolder.getUpdater())
                .setHolderCollection(holderCollection)
                .setUpdaterCallbacks(callbacks)
                .setHolderResolver(other -> isSameContext(holder, other))
                .build();
    }

    /**
     * The participant as the heap of the page's events knows it; a bare one while the heap has not
     * seen it yet.
     */
    private static ParticipantModel participantOf(ParticipantPageUpdaterHolder<EventListEntity> updaterHolder) {
        // The lookup goes through the section updater's event heap by the participant id it was
        // made for.
        ParticipantModel participant = updaterHolder.getEventHeap().getParticipant(updaterHolder.getParticipantId());
        // The fallback model carries only the id.
        return participant != null ? participant : new ParticipantModel.Builder(updaterHolder.getParticipantId()).build();
    }

    /**
     * Participant id and tab use Objects.equals, so null matches null. Sport id and page are
     * compared with ==.
     */
    private static boolean isSameContext(ParticipantPageContextHolder<ParticipantPage> holder, ParticipantPageContextHolder<ParticipantPage> other) {
        return Objects.equals(other.getParticipantId(), holder.getParticipantId())
                && other.getSportId() == holder.getSportId()
                && other.getPage() == holder.getPage()
                && Objects.equals(other.getTab(), holder.getTab());
    }
}
