/*
 * Collects the three ConvertViewManagers for the lineup list, for section headers, the formation
 * field and player rows, and builds a ListViewItemProviderImpl from them. setupFromSportId fills
 * all three from the sport's dependency resolver, and each setter replaces one manager, so the
 * last call wins for each field. build passes the fields as they are, so any field never set is
 * passed as null.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup;

import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.Player;

public class ListViewItemProviderImplBuilder {

    private ConvertViewManager<SectionHeaderModel> sectionHeader;
    private ConvertViewManager<FormationFieldModel> lineupField;
    private ConvertViewManager<PlayersRowModel<Player>> playerRow;

    public ListViewItemProviderImplBuilder setupFromSportId(Sport sport) {
        // Resolves the dependency set configured for this sport and takes its convert view manager
        // resolver.
        ConvertViewManagerResolver convertViewManagerResolver = Dependency.getForConfig(DependencyConfig.forSport(sport)).convertViewManagerResolver();
        sectionHeader = convertViewManagerResolver.forEventLineupSectionHeader();
        lineupField = convertViewManagerResolver.forEventLineupField();
        playerRow = convertViewManagerResolver.forEventLineupPlayersRow();

        // Returns the builder so calls can be chained.
        return this;
    }

    public ListViewItemProviderImpl build() {
        // Arguments are passed in the order section header, field, player row.
        return new ListViewItemProviderImpl(sectionHeader, lineupField, playerRow);
    }

    public ListViewItemProviderImplBuilder setLineupField(ConvertViewManager<FormationFieldModel> lineupField) {
        this.lineupField = lineupField;
        return this;
    }

    public ListViewItemProviderImplBuilder setPlayerRow(ConvertViewManager<PlayersRowModel<Player>> playerRow) {
        this.playerRow = playerRow;
        return this;
    }

    public ListViewItemProviderImplBuilder setSectionHeader(ConvertViewManager<SectionHeaderModel> sectionHeader) {
        this.sectionHeader = sectionHeader;
        return this;
    }
}
