package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.node.NodeDataParser;
import eu.ralravik.sharedlib.data.dialog.DialogItem;
import eu.ralravik.sharedlib.data.dialog.DialogItemImpl;
import eu.ralravik.sharedlib.data.dialog.PositionHolderImpl;
import eu.ralravik.sharedlib.data.leagueArchive.HistoryStage;
import eu.ralravik.sharedlib.data.leagueArchive.HistoryStageFactory;
import eu.ralravik.sharedlib.data.leagueArchive.HistoryStageFactoryImpl;
import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the stage archive of a tournament (tsh_<tournamentId>, a node feed): each stage group node
 * (TSG) of the root is one entry named by its NA property, and its stage nodes (TST, NA and TSI)
 * are the entry's children. A group with no stages opens its own stage (TSI). The entry (and
 * child) whose stage is the league page's stage is the selected one; none is selected (-1) when
 * the stage is not in the archive.
 */
public class LeagueArchiveParser implements DataParser<LeagueArchiveModel> {

    private final String tournamentStageId;
    private final NodeDataParser nodeDataParser;
    private final HistoryStageFactory historyStageFactory = new HistoryStageFactoryImpl();

    public LeagueArchiveParser(String tournamentStageId, NodeDataParser nodeDataParser) {
        this.tournamentStageId = tournamentStageId;
        this.nodeDataParser = nodeDataParser;
    }

    @Override
    public LeagueArchiveModel parse() {
        Node root = nodeDataParser.parse();
        List<DialogItem<HistoryStage>> groups = new ArrayList<>();
        int selectedGroup = -1;
        int selectedChild = -1;

        for (Node groupNode : root.getChildren()) {
            if (groupNode.getType() != NodeType.NODE_TOURNAMENT_STAGE_GROUP) {
                continue;
            }
            List<DialogItem<HistoryStage>> children = new ArrayList<>();
            for (Node stageNode : groupNode.getChildren()) {
                if (stageNode.getType() != NodeType.NODE_TOURNAMENT_STAGE_TYPE) {
                    continue;
                }
                String stageId = stageNode.getProperty(PropertyType.TOURNAMENT_STAGE_ID);
                if (stageId.equals(tournamentStageId)) {
                    selectedGroup = groups.size();
                    selectedChild = children.size();
                }
                children.add(new DialogItemImpl<>(stageNode.getProperty(PropertyType.NAME),
                        Collections.<DialogItem<HistoryStage>>emptyList(), historyStageFactory.make(stageId)));
            }

            String groupStageId = groupNode.getProperty(PropertyType.TOURNAMENT_STAGE_ID);
            if (children.isEmpty() && groupStageId.equals(tournamentStageId)) {
                selectedGroup = groups.size();
                selectedChild = -1;
            }
            // A group with stages opens its first stage when picked itself.
            HistoryStage groupStage = children.isEmpty()
                    ? historyStageFactory.make(groupStageId)
                    : children.get(0).getModel();
            groups.add(new DialogItemImpl<>(groupNode.getProperty(PropertyType.NAME), children, groupStage));
        }
        return new LeagueArchiveModel(groups, new PositionHolderImpl(selectedGroup, selectedChild));
    }
}
