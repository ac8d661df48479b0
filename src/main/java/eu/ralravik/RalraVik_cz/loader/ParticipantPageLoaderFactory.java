package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;

/**
 * Makes the loader of one participant page tab.
 */
public interface ParticipantPageLoaderFactory {

    AbstractLoader<AbstractLoader.ResponseHolder<ParticipantPage>> make(Context context, String participantId, int sportId,
                                                                        ParticipantPageTabs tab, int page);

    /**
     * Every tab loads the participant page feed; the tab goes to the context by its ident.
     */
    ParticipantPageLoaderFactory DEFAULT = (context, participantId, sportId, tab, page) ->
            new ParticipantPageLoader(context, participantId, page, sportId, tab.getIdent());
}
