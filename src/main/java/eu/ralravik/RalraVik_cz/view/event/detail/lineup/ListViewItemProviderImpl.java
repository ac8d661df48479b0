/*
 * Turns lineup data into list rows by wrapping a model with the manager that draws it and tagging
 * it with a view type. The three managers come from the constructor and are shared by the rows
 * that use them. Field, header and player rows each get a new wrapper, and header and player rows
 * also a new model.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.view.event.detail.lineup.list.ListViewItemProvider;

/**
 * Makes the lineup tab's rows: each row wraps its model with the manager that draws it. A manager
 * left null (a provider built without section headers) must not be asked for its row.
 */
public class ListViewItemProviderImpl implements ListViewItemProvider<TabListableInterface> {

    private final ConvertViewManager<SectionHeaderModel> sectionHeader;
    private final ConvertViewManager<FormationFieldModel> lineupField;
    private final ConvertViewManager<PlayersRowModel<Player>> playerRow;

    public ListViewItemProviderImpl(ConvertViewManager<SectionHeaderModel> sectionHeader,
                                    ConvertViewManager<FormationFieldModel> lineupField,
                                    ConvertViewManager<PlayersRowModel<Player>> playerRow) {
        this.sectionHeader = sectionHeader;
        this.lineupField = lineupField;
        this.playerRow = playerRow;
    }

    @Override
    public TabListableInterface field(FormationFieldModel formationFieldModel) {
        return new TabFragmentListableWrapper<>(formationFieldModel, lineupField, TabListableInterface.ViewType.LINEUP_FIELD);
    }

    @Override
    public TabListableInterface sectionHeader(String title) {
        // Wraps a new header model that holds the title as given, null included.
        return new TabFragmentListableWrapper<SectionHeaderModel>(new SectionHeaderModelImpl(title), sectionHeader, TabListableInterface.ViewType.LINEUP_HEADER);
    }

    @Override
    public TabListableInterface delimiter() {
        // Delimiters do not use the managers above; they come from the shared factory's detail
        // variant.
        return DelimiterFactoryImpl.INSTANCE.makeForDetail();
    }

    @Override
    public TabListableInterface playersRow(Player homePlayer, Player awayPlayer) {
        // Either player may be null when one side has fewer players; the row model keeps them as
        // given.
        return new TabFragmentListableWrapper<>(new PlayersRowModel<>(homePlayer, awayPlayer), playerRow, TabListableInterface.ViewType.LINEUP_ROW);
    }
}
