package eu.ralravik.javalib.view.event.detail.lineup.list;

import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.Player;

/**
 * Makes the list rows T of a lineup.
 */
public interface ListViewItemProvider<T> {

    T field(FormationFieldModel formationFieldModel);

    T sectionHeader(String title);

    T delimiter();

    /**
     * A row with a home and an away player; either may be null.
     */
    T playersRow(Player homePlayer, Player awayPlayer);
}
