/*
 * Loads the header data of one participant page for a given sport and delivers the ParticipantPage
 * directly, without a presenter factory. The anonymous ParticipantPageHeaderContextHolder turns
 * data, network errors and restarts into deliverResult calls and a destroyed context into
 * onDestroyContext, while refresh events are ignored.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageHeaderContextHolder;

public class ParticipantPageHeaderLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ParticipantPage>> {

    private final String participantId;
    private int sportId;

    public ParticipantPageHeaderLoader(Context context, String id, int sportId) {
        super(context);
        this.participantId = id;
        this.sportId = sportId;
    }

    @Override
    protected ContextHolder createContextHolder() {
        return new ParticipantPageHeaderContextHolder<ParticipantPage>(participantId, sportId) {
            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            @Override
            public void onLoadFinished(ParticipantPage data) {
                // The object from the context holder is wrapped as is, with no conversion.
                deliverResult(new DataResponseHolder<>(data));
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                // The foreground flag passes through unchanged.
                deliverResult(new NetworkErrorResponseHolder<>(inForeground));
            }

            @Override
            public void onRefresh() {
                // nothing
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<>());
            }

        };
    }
}
