/*
 * Loads one page of participant data, selected by id, page number, sport and tab, and delivers the
 * ParticipantPage as received. Its context holder forwards data, network errors and restarts
 * through deliverResult and context destruction to onDestroyContext, while refresh events produce
 * no result.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageContextHolder;

public class ParticipantPageLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ParticipantPage>> {

    private final String participantId;
    private final int page;
    private final String tab;
    private int sportId;

    public ParticipantPageLoader(Context context, String id, int page, int sportId, String tab) {
        super(context);
        this.participantId = id;
        this.page = page;
        this.sportId = sportId;
        this.tab = tab;
    }

    @Override
    protected ContextHolder createContextHolder() {
        // The values fixed at construction select the page, so a different page or tab needs a new
        // loader.
        return new ParticipantPageContextHolder<ParticipantPage>(participantId, page, sportId, tab) {
            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            @Override
            public void onLoadFinished(ParticipantPage data) {
                // The data is wrapped without conversion.
                deliverResult(new DataResponseHolder<>(data));
            }

            @Override
            public void onNetworkError(boolean inForeground) {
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
