package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.participant.page.squad.Player;

/**
 * The row views of a participant page's squad list: header, player row and delimiter.
 */
public interface ConvertViewFactory {

    ConvertViewManager<String> getHeader();

    ConvertViewManager<Player> getRow();

    ConvertViewManager<Void> getDelimiter();
}

