package eu.ralravik.RalraVik_cz.parser;

import android.graphics.Color;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.data.TopScorersModel;
import eu.ralravik.RalraVik_cz.data.standings.EventStandingModel;
import eu.ralravik.RalraVik_cz.data.standings.PointsMessageInfo;
import eu.ralravik.RalraVik_cz.data.standings.QualificationInfo;
import eu.ralravik.RalraVik_cz.data.standings.StandingsColumns;
import eu.ralravik.RalraVik_cz.data.standings.Team;
import eu.ralravik.RalraVik_cz.data.standings.TeamGroup;
import eu.ralravik.RalraVik_cz.view.EventStandingViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowHeaderViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowViewHolderFiller;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses one standings feed into the standing entity; the context is the feed's StandingFeeds
 * type (the request ident).
 * <ul>
 * <li>TABLES_SIGNS (ts_): a row per available tab, its sign key (ST table, STH home, STA away,
 * SL live table, SS top scorers, STF form tables) with the tab's hash, TN its title and, for the
 * table and form tables, TGN the title of their group in the menu. A tab whose hash changed is
 * loaded again. Draws (SD) are not parsed here, so their tab is not offered.</li>
 * <li>TABLE, TABLE_HOME, TABLE_AWAY, LIVE_TABLE, TABLE_FORM (to_, tl_): TG opens a group (TDT
 * before it in the row its division type, after it TGC its column labels and TGW the column
 * widths, both split by "|");
 * TR opens a team row of the last group: TN name, TI participant ids (split by ","), TC column
 * values, TQ qualification id, TIM image, and for live tables TLS live score, TLT its status,
 * TLE live event id, TLC position change and TLC2 live column values. QI, QN and QC (#rrggbb)
 * describe a qualification, DM a decision note. In the form feed FI (id) and FN (name) open each
 * form table.</li>
 * <li>TOP_SCORERS (tt_): TSH the column labels ("|"); PR opens a player row: PI id, PN name,
 * PTI and PTN the team, PG goals, PA assists, PA2 second assists, PP points, PIM image, PC
 * country id, PT player type.</li>
 * </ul>
 * The rows of a table are its groups, each followed by its teams; the teams of the participant
 * the standings are shown for are marked selected.
 */
public class EventStandingParser implements SimpleParsable {

    private static final String SPLIT = "\\|";

    private final StandingEntity standingEntity;
    private final String participantId;
    private final EventStandingViewFiller viewFiller;

    private EventStandingModel model;
    private TeamGroup group;
    private Team team;
    private String qualificationId;
    private String qualificationName;
    private String qualificationColor;
    private StandingEntity.Tabs signTab;
    private String signTitle;
    private String signGroupTitle;
    private TopScorersModel.PlayerRow playerRow;
    private List<TabListableInterface> scorerRows;

    public EventStandingParser(StandingEntity standingEntity, int sportId, String participantId) {
        this.standingEntity = standingEntity;
        this.participantId = participantId;
        this.viewFiller = new EventStandingViewFiller(
                new EventStandingRowViewHolderFiller(sportId, participantId != null ? participantId : standingEntity.getEventId()),
                new EventStandingRowHeaderViewHolderFiller());
    }

    @Override
    public void startFeed(Object context) {
        StandingFeeds feed = (StandingFeeds) context;
        if (feed == null) {
            return;
        }
        switch (feed) {
            case TABLE:
                startTable(standingEntity.tableModel);
                break;
            case TABLE_HOME:
                startTable(standingEntity.homeTableModel);
                break;
            case TABLE_AWAY:
                startTable(standingEntity.awayTableModel);
                break;
            case LIVE_TABLE:
                startTable(standingEntity.liveTableModel);
                break;
            case TABLE_FORM:
                standingEntity.formTablesModel.deleteStandingModels();
                model = null;
                break;
            case TOP_SCORERS:
                scorerRows = new ArrayList<>();
                break;
            default:
                break;
        }
    }

    private void startTable(EventStandingModel tableModel) {
        model = tableModel;
        model.init();
    }

    @Override
    public void startRow(Object context) {
        if (model != null) {
            model.getInfo().parsedDivisionType = null;
        }
        signTab = null;
        signTitle = null;
        signGroupTitle = null;
        qualificationId = null;
        qualificationName = null;
        qualificationColor = null;
    }

    @Override
    public void simpleParse(String ident, String value, Object context) {
        StandingFeeds feed = (StandingFeeds) context;
        if (feed == null) {
            return;
        }
        switch (feed) {
            case TABLES_SIGNS:
                parseSign(ident, value);
                break;
            case TABLE:
            case TABLE_HOME:
            case TABLE_AWAY:
            case LIVE_TABLE:
            case TABLE_FORM:
                parseTable(ident, value);
                break;
            case TOP_SCORERS:
                parseTopScorer(ident, value);
                break;
            default:
                break;
        }
    }

    private void parseSign(String ident, String value) {
        switch (ident) {
            case "TN":
                signTitle = value;
                return;
            case "TGN":
                signGroupTitle = value;
                return;
            default:
                StandingEntity.Tabs tab = StandingEntity.Tabs.getBySignKey(ident);
                if (tab != null && tab != StandingEntity.Tabs.DRAW) {
                    signTab = tab;
                    standingEntity.addTab(tab);
                    standingEntity.setTabHash(tab, value);
                }
        }
    }

    private void parseTable(String ident, String value) {
        switch (ident) {
            case "FI":
                int formId = NumberUtils.parseIntSafe(value);
                model = new EventStandingModel(standingEntity.formTablesModel.getStandingModelCommonInfo());
                standingEntity.formTablesModel.addStandingModel(model, formId);
                return;
            case "FN":
                model.extendedName = value;
                model.menuTab = TabFactory.make(value);
                return;
            case "QI":
                qualificationId = value;
                return;
            case "QN":
                qualificationName = value;
                return;
            case "QC":
                qualificationColor = value;
                return;
            case "DM":
                model.decisionList.add(new PointsMessageInfo(value));
                return;
            case "TDT":
                model.getInfo().parsedDivisionType = value;
                return;
            case "TG":
                group = model.addTeamGroup(new TeamGroup(value, viewFiller));
                return;
            case "TGC":
                group.columns = new StandingsColumns(split(value), group.columns.getWidths());
                return;
            case "TGW":
                group.columns = new StandingsColumns(group.columns.getData(), split(value));
                return;
            case "TR":
                team = new Team(group, viewFiller);
                team.ranking = NumberUtils.parseIntSafe(value);
                group.addTeam(team);
                return;
            default:
                break;
        }
        if (team == null) {
            return;
        }
        switch (ident) {
            case "TN":
                team.teamName = value;
                break;
            case "TI":
                team.teamIds = value.split(",");
                team.selected = participantId != null && Arrays.asList(team.teamIds).contains(participantId);
                break;
            case "TC":
                team.columns = new StandingsColumns(split(value));
                break;
            case "TQ":
                team.qualificationTag = value;
                break;
            case "TIM":
                team.imageUrl = value;
                break;
            case "TLS":
                team.liveMatchScore = value;
                break;
            case "TLT":
                team.liveMatchScoreStatus = NumberUtils.parseIntSafe(value);
                break;
            case "TLE":
                team.liveEventId = value;
                break;
            case "TLC":
                team.livePositionChange = NumberUtils.parseIntSafe(value);
                break;
            case "TLC2":
                team.columnsLive = new StandingsColumns(split(value));
                break;
            default:
                break;
        }
    }

    private void parseTopScorer(String ident, String value) {
        TopScorersModel scorers = standingEntity.topScorersModel;
        if ("TSH".equals(ident)) {
            TopScorersModel.Header header = scorers.new Header();
            header.columnLabels = value.split(SPLIT);
            scorerRows.add(header);
            return;
        }
        if ("PR".equals(ident)) {
            playerRow = scorers.new PlayerRow();
            playerRow.rank = NumberUtils.parseIntSafe(value);
            scorerRows.add(playerRow);
            return;
        }
        if (playerRow == null) {
            return;
        }
        switch (ident) {
            case "PI":
                playerRow.id = value;
                break;
            case "PN":
                playerRow.name = value;
                break;
            case "PTI":
                playerRow.teamId = value;
                playerRow.active = value.equals(participantId);
                break;
            case "PTN":
                playerRow.teamName = value;
                break;
            case "PG":
                playerRow.goals = value;
                break;
            case "PA":
                playerRow.assists = value;
                break;
            case "PA2":
                playerRow.assistsSecond = value;
                break;
            case "PP":
                playerRow.points = value;
                break;
            case "PIM":
                playerRow.image = value;
                break;
            case "PC":
                playerRow.country = NumberUtils.parseIntSafe(value);
                break;
            case "PT":
                playerRow.type = NumberUtils.parseIntSafe(value);
                break;
            default:
                break;
        }
    }

    @Override
    public void endRow(Object context) {
        if (context == StandingFeeds.TABLES_SIGNS && signTab != null) {
            applySignTitles();
        }
        if (qualificationId != null && model != null) {
            QualificationInfo qualification = new QualificationInfo(qualificationId,
                    qualificationName != null ? qualificationName : "",
                    qualificationColor != null ? Color.parseColor(qualificationColor) : Color.TRANSPARENT);
            model.qualificationList.add(qualification);
            model.qualificationByTag.put(qualificationId, qualification);
        }
        team = null;
        playerRow = null;
    }

    /**
     * A tab keeps its menu tab once made: menus find a tab's rows by the tab instance.
     */
    private void applySignTitles() {
        String title = signTitle != null ? signTitle : "";
        switch (signTab) {
            case TABLE:
                standingEntity.tableModel.getInfo().tabName = signGroupTitle != null ? signGroupTitle : title;
                standingEntity.tableModel.getInfo().subTabName = title;
                if (standingEntity.tableModel.menuTab == null) {
                    standingEntity.tableModel.menuTab = TabFactory.make(title);
                }
                break;
            case TABLE_HOME:
                standingEntity.homeTableModel.getInfo().subTabName = title;
                if (standingEntity.homeTableModel.menuTab == null) {
                    standingEntity.homeTableModel.menuTab = TabFactory.make(title);
                }
                break;
            case TABLE_AWAY:
                standingEntity.awayTableModel.getInfo().subTabName = title;
                if (standingEntity.awayTableModel.menuTab == null) {
                    standingEntity.awayTableModel.menuTab = TabFactory.make(title);
                }
                break;
            case LIVE_TABLE:
                if (standingEntity.liveTableModel.menuTab == null) {
                    standingEntity.liveTableModel.menuTab = TabFactory.make(title);
                }
                break;
            case TOP_SCORERS:
                if (standingEntity.topScorersModel.menuTab == null) {
                    standingEntity.topScorersModel.menuTab = TabFactory.make(title);
                }
                break;
            case TABLE_FORM:
                standingEntity.formTablesModel.getStandingModelCommonInfo().tabName = signGroupTitle != null ? signGroupTitle : title;
                break;
            default:
                break;
        }
    }

    @Override
    public void endFeed(Object context) {
        StandingFeeds feed = (StandingFeeds) context;
        if (feed == null) {
            return;
        }
        switch (feed) {
            case TABLE:
            case TABLE_HOME:
            case TABLE_AWAY:
            case LIVE_TABLE:
                model.dataList = rowsOf(model);
                break;
            case TABLE_FORM:
                for (EventStandingModel form : standingEntity.formTablesModel.getStandingModels()) {
                    form.dataList = rowsOf(form);
                }
                break;
            case TOP_SCORERS:
                standingEntity.topScorersModel.parsedDataList = new ArrayList<>(scorerRows);
                standingEntity.topScorersModel.dataList = standingEntity.topScorersModel.parsedDataList;
                break;
            default:
                break;
        }
        model = null;
        group = null;
    }

    private static List<TabListableInterface> rowsOf(EventStandingModel table) {
        List<TabListableInterface> rows = new ArrayList<>();
        for (TeamGroup teamGroup : table.groupTeam) {
            rows.add(teamGroup);
            rows.addAll(teamGroup.teams);
        }
        return rows;
    }

    private static List<String> split(String value) {
        return Arrays.asList(value.split(SPLIT));
    }

    @Override
    public Object switchContext(String ident, String value, Object context) {
        return null;
    }
}
