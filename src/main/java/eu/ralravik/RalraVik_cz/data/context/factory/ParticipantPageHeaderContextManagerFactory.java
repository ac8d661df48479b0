/*
 * Builds one participant-header context per participant id and sport id, fed by the participant
 * page updater from UpdaterFactory.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageHeaderContextHolder;

import java.util.Objects;

/**
 * One context per participant and sport: the participant info feed behind the page header.
 */
public class ParticipantPageHeaderContextManagerFactory extends HolderContextManagerFactory<ParticipantPageHeaderContextHolder<ParticipantPage>> {

    public ParticipantPageHeaderContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(ParticipantPageHeaderContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<ParticipantPageHeaderContextHolder<ParticipantPage>> makeNewContext(final ParticipantPageHeaderContextHolder<ParticipantPage> holder) {
        // Page and tab are not part of the key, so all tabs of one participant share this single
        // header context.
        return new UpdaterContextBuilder<ParticipantPageHeaderContextHolder<ParticipantPage>, ParticipantPage>()
                .setUpdater(UpdaterFactory.makeParticipantPageUpdater(holder.getSportId(), holder.getParticipantId()))
                .setHolderResolver(other -> Objects.equals(other.getParticipantId(), holder.getParticipantId())
                        && other.getSportId() == holder.getSportId())
                .build();
    }
}
