/*
 * Implements the SimpleParsable callbacks for one standings feed at a time. startFeed empties a
 * shared buffer. simpleParse sends values of the signs feed straight to tab registration and
 * buffers the values of every other feed, and endRow closes each row with an END_ROW anchor.
 * endFeed hands the buffer to the factory for that feed type and turns the result into rows on the
 * standing entity's models, then empties the buffer. A row's sign key, TN and TGN may arrive in
 * any order, because the titles are applied only at endRow and startRow resets them.
 */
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
import eu.ralravik.multiplatform.feed.DelimiterType;
import eu.ralravik.multiplatform.feed.FeedElement;
import eu.ralravik.multiplatform.repository.dto.lsFeed.standings.TableModelObjectFactory;
import eu.ralravik.multiplatform.repository.dto.lsFeed.standings.TopScorersObjectFactory;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.standings.TableModel;
import eu.ralravik.multiplatform.repository.model.standings.TopScorers;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.sequences.SequencesKt;

/**
 * Parses one standings feed into the standing entity; the context is the feed's StandingFeeds
 * type (the request ident).
 * <ul>
 * <li>TABLES_SIGNS (ts_): a row per available tab, its sign key (ST table, STH home, STA away,
 * SL live table, SS top scorers, STF form tables) with the tab's hash, TN its title and, for the
 * table and form tables, TGN the title of their group in the menu. A tab whose hash changed is
 * loaded again. Draws (SD) are not parsed here, so their tab is not offered.</li>
 * <li>TABLE, TABLE_HOME, TABLE_AWAY, LIVE_TABLE, TABLE_FORM (to_, tl_) and TOP_SCORERS (tt_):
 * the feeds the event detail's standings read, with their parsers (TableModelObjectFactory,
 * TopScorersObjectFactory); their models become the rows of the standing's tables as the
 * detail's table adapter makes them: a group per table group (each form of the form feed a
 * table of its own), the static and dynamic column labels in the group's header, a team row per
 * standing.</li>
 * </ul>
 * The teams of the participant the standings are shown for are marked selected.
 */
public class EventStandingParser implements SimpleParsable {

    private final StandingEntity standingEntity;
    /**
     * May be null. Teams and scorers are then marked only by the feed's own selection flag.
     */
    private final String participantId;
    /**
     * One filler is built with the sport id and shared by every team group and team row this
     * parser creates.
     */
    private final EventStandingViewFiller viewFiller;

    /**
     * Spans all rows of a feed and is read only in endFeed. For the signs feed it receives only
     * row anchors, because sign values are handled as they arrive.
     */
    private final List<FeedElement> elements = new ArrayList<>();
    /**
     * Per-row state of the signs feed. It is cleared in startRow and read in endRow.
     */
    private StandingEntity.Tabs signTab;
    private String signTitle;
    private String signGroupTitle;

    public EventStandingParser(StandingEntity standingEntity, int sportId, String participantId) {
        this.standingEntity = standingEntity;
        this.participantId = participantId;
        // Without a participant, the event id is passed to the row filler in its place.
        this.viewFiller = new EventStandingViewFiller(
                new EventStandingRowViewHolderFiller(sportId, participantId != null ? participantId : standingEntity.getEventId()),
                new EventStandingRowHeaderViewHolderFiller());
    }

    @Override
    public void startFeed(Object context) {
        // Clearing at the start keeps a feed from reading elements left by an earlier feed that
        // never reached endFeed.
        elements.clear();
    }

    @Override
    public void startRow(Object context) {
        // If a row has no TN, its title becomes "". If a row has no usable sign key, signTab stays
        // null and endRow applies no titles.
        signTab = null;
        signTitle = null;
        signGroupTitle = null;
    }

    @Override
    public void simpleParse(String ident, String value, Object context) {
        // The identity check works because the context is the StandingFeeds constant itself.
        if (context == StandingFeeds.TABLES_SIGNS) {
            parseSign(ident, value);
        } else {
            // Pairs are kept in arrival order, with row anchors between rows, so the factories see
            // the feed's own sequence.
            elements.add(new FeedElement.Value(ident, value));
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
                // Any other ident is treated as a tab sign key whose value is that tab's hash.
                // Unknown keys give null and are ignored. If one row holds two sign keys, the
                // later one is the one that gets the row's titles.
                StandingEntity.Tabs tab = StandingEntity.Tabs.getBySignKey(ident);
                if (tab != null && tab != StandingEntity.Tabs.DRAW) {
                    signTab = tab;
                    standingEntity.addTab(tab);
                    standingEntity.setTabHash(tab, value);
                }
        }
    }

    @Override
    public void endRow(Object context) {
        // signTab is non-null past this check, which the switch in applySignTitles needs.
        if (context == StandingFeeds.TABLES_SIGNS && signTab != null) {
            applySignTitles();
        }
        // The anchor is added for every row of every feed, signs rows included.
        elements.add(new FeedElement.Anchor(DelimiterType.END_ROW));
    }

    /**
     * A tab keeps its menu tab once made: menus find a tab's rows by the tab instance.
     */
    private void applySignTitles() {
        // For TABLE and TABLE_FORM the group name falls back to the title. A row with TN "Overall"
        // and no TGN gives tabName "Overall" and subTabName "Overall".
        String title = signTitle != null ? signTitle : "";
        switch (signTab) {
            case TABLE:
                standingEntity.tableModel.getInfo().tabName = signGroupTitle != null ? signGroupTitle : title;
                standingEntity.tableModel.getInfo().subTabName = title;
                // A later sign row with a different TN still updates tabName and subTabName, but
                // the existing menu tab keeps its first title.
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
            // Only the common group name is set here; each form's menu tab is made in fillForms.
            case TABLE_FORM:
                standingEntity.formTablesModel.getStandingModelCommonInfo().tabName = signGroupTitle != null ? signGroupTitle : title;
                break;
            default:
                break;
        }
    }

    @Override
    public void endFeed(Object context) {
        // A null context returns before the clear below, so the buffer stays until the next
        // startFeed.
        StandingFeeds feed = (StandingFeeds) context;
        if (feed == null) {
            return;
        }
        switch (feed) {
            case TABLE:
                // Each table feed rebuilds only its own model; the other tables keep their rows.
                fillTable(standingEntity.tableModel, parseTable());
                break;
            case TABLE_HOME:
                fillTable(standingEntity.homeTableModel, parseTable());
                break;
            case TABLE_AWAY:
                fillTable(standingEntity.awayTableModel, parseTable());
                break;
            case LIVE_TABLE:
                fillTable(standingEntity.liveTableModel, parseTable());
                break;
            case TABLE_FORM:
                fillForms(parseTable());
                break;
            case TOP_SCORERS:
                // Top scorers use the MEN image placeholder, while tables use TEAM.
                fillTopScorers(new TopScorersObjectFactory(Image.ImagePlaceholder.MEN).create(SequencesKt.asSequence(elements.iterator())));
                break;
            default:
                break;
        }
        // The signs feed reaches the default branch, and this clear drops its anchors.
        elements.clear();
    }

    private TableModel parseTable() {
        // The sequence wraps the live iterator of the buffer, so create reads it before endFeed
        // clears the list.
        return new TableModelObjectFactory(Image.ImagePlaceholder.TEAM).create(SequencesKt.asSequence(elements.iterator()));
    }

    private void fillTable(EventStandingModel table, TableModel tableModel) {
        table.init();
        addInfo(table, tableModel);
        for (TableModel.Group group : tableModel.getGroups()) {
            TeamGroup teamGroup = addGroup(table, group, tableModel);
            // All forms of a group go into the same team group, so one table lists every form's
            // standings under a single header.
            for (TableModel.Form form : group.getForms()) {
                addTeams(teamGroup, form, tableModel);
            }
        }
        table.dataList = rowsOf(table);
    }

    /**
     * Each form (ETN) is a form table of its own, made once per feed and filled group by group.
     */
    private void fillForms(TableModel tableModel) {
        // the form tables start again under a new common model, which keeps the title of the signs feed
        String tabName = standingEntity.formTablesModel.getStandingModelCommonInfo().tabName;
        standingEntity.formTablesModel.deleteStandingModels();
        standingEntity.formTablesModel.getStandingModelCommonInfo().tabName = tabName;
        List<EventStandingModel> forms = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (TableModel.Group group : tableModel.getGroups()) {
            for (TableModel.Form form : group.getForms()) {
                // names and forms are parallel lists, so an index into one is an index into the
                // other. With groups A and B, each holding forms "Last 5" and "Last 10", group A
                // creates models 0 and 1. Group B finds both and adds its own team group to each,
                // so every form model ends up with two team groups.
                int index = names.indexOf(form.getTitle());
                if (index < 0) {
                    // All form models share the entity's common info object, so the tabName set on
                    // it applies to every form table.
                    EventStandingModel model = new EventStandingModel(standingEntity.formTablesModel.getStandingModelCommonInfo());
                    model.extendedName = form.getTitle();
                    model.menuTab = TabFactory.make(form.getTitle());
                    // Qualifications and decisions are added once per form model when it is
                    // created, not again for each later group.
                    addInfo(model, tableModel);
                    // The position is the current count, so form tables keep the order in which
                    // their titles first appear.
                    standingEntity.formTablesModel.addStandingModel(model, names.size());
                    index = names.size();
                    names.add(form.getTitle());
                    forms.add(model);
                }
                addTeams(addGroup(forms.get(index), group, tableModel), form, tableModel);
            }
        }
        // Rows are built only after every group has been added, because a model can gain groups up
        // to the last group of the feed.
        for (EventStandingModel form : forms) {
            form.dataList = rowsOf(form);
        }
    }

    private static void addInfo(EventStandingModel table, TableModel tableModel) {
        // Each qualification goes into the ordered list and into the map by id. With a duplicate
        // id, the list keeps both entries and the map keeps the last one.
        for (TableModel.Qualification qualification : tableModel.getQualifications()) {
            QualificationInfo info = qualificationInfo(qualification);
            table.qualificationList.add(info);
            table.qualificationByTag.put(qualification.getId(), info);
        }
        for (String decision : tableModel.getDecisions()) {
            table.decisionList.add(new PointsMessageInfo(decision));
        }
    }

    private static QualificationInfo qualificationInfo(TableModel.Qualification qualification) {
        // The feed gives the colour without the leading '#'. Color.parseColor throws
        // IllegalArgumentException on a value it cannot read, and that exception leaves this
        // parser.
        return new QualificationInfo(qualification.getId(), qualification.getTitle(), Color.parseColor("#" + qualification.getColor()));
    }

    /**
     * The header's labels are the static columns and then the dynamic ones, whose widths the rows share.
     */
    private TeamGroup addGroup(EventStandingModel table, TableModel.Group group, TableModel tableModel) {
        TeamGroup teamGroup = new TeamGroup(group.getGroupName(), viewFiller);
        teamGroup.divisionType = group.getDivisionType();
        teamGroup.isInDivision = group.isInDivision();
        // The static labels are copied, so appending dynamic labels leaves the model's list
        // untouched. Static columns "#", "Team", "MP" with dynamic ("G", 3) give labels "#",
        // "Team", "MP", "G" and widths "3". Widths are kept only for the dynamic columns.
        List<String> labels = new ArrayList<>(tableModel.getColumns());
        List<String> widths = new ArrayList<>();
        for (kotlin.Pair<String, Integer> column : tableModel.getDynamicColumns()) {
            labels.add(column.getFirst());
            widths.add(String.valueOf(column.getSecond()));
        }
        teamGroup.columns = new StandingsColumns(labels, widths);
        table.groupTeam.add(teamGroup);
        return teamGroup;
    }

    private void addTeams(TeamGroup teamGroup, TableModel.Form form, TableModel tableModel) {
        // The header's widths decide how many data values a team keeps. With five values and three
        // widths, only the first three are used.
        List<String> widths = teamGroup.columns.getWidths();
        for (TableModel.Standing standing : form.getStandings()) {
            Team team = new Team(teamGroup, viewFiller);
            team.ranking = NumberUtils.parseIntSafe(standing.getRank());
            team.teamName = standing.getParticipantName();
            team.teamIds = standing.getParticipantIds().toArray(new String[0]);
            // && binds tighter than ||, so a team is selected if the feed flags it, or if a
            // participant is set and is one of the team's ids.
            team.selected = standing.isSelected() || participantId != null && standing.getParticipantIds().contains(participantId);
            team.qualificationTag = standing.getQualificationId();
            // If the qualification id is not in the model, only the tag is stored and
            // team.qualification stays unset.
            TableModel.Qualification qualification = tableModel.getQualificationsById().get(standing.getQualificationId());
            if (qualification != null) {
                team.qualification = qualificationInfo(qualification);
            }
            team.imageUrl = standing.getParticipantImage().getPath();
            team.liveEventId = standing.getLiveEventId();
            team.liveMatchScore = standing.getLiveScore();
            // Null live status and null live position change both become 0.
            team.liveMatchScoreStatus = standing.getLiveScoreStatus() != null ? standing.getLiveScoreStatus() : 0;
            team.livePositionChange = standing.getLivePositionChange() != null ? standing.getLivePositionChange() : 0;
            List<String> data = standing.getData();
            team.columns = new StandingsColumns(data.subList(0, Math.min(data.size(), widths.size())), widths);
            // Live columns get no widths from the header.
            team.columnsLive = new StandingsColumns(standing.getLiveData());
            teamGroup.addTeam(team);
        }
    }

    private void fillTopScorers(TopScorers topScorers) {
        TopScorersModel scorers = standingEntity.topScorersModel;
        ArrayList<TabListableInterface> rows = new ArrayList<>();
        // Header and PlayerRow are inner classes, so each row is bound to this scorers model.
        TopScorersModel.Header header = scorers.new Header();
        header.columnLabels = topScorers.getCaptions().toArray(new String[0]);
        rows.add(header);
        for (TopScorers.Scorer scorer : topScorers.getScorers()) {
            TopScorersModel.PlayerRow row = scorers.new PlayerRow();
            // the model's rank is written for display ("1.")
            row.rank = NumberUtils.parseIntSafe(scorer.getRank().replace(".", ""));
            row.id = scorer.getId();
            row.name = scorer.getName();
            row.teamId = scorer.getTeamId();
            row.teamName = scorer.getTeamName();
            row.goals = scorer.getGoals();
            row.assists = scorer.getAssists();
            row.points = scorer.getPoints();
            row.image = scorer.getImage().getPath();
            row.country = scorer.getCountryId();
            // A null participantId never equals a team id, so in that case only the feed's flag
            // marks a scorer active.
            row.active = scorer.isActive() || scorer.getTeamId().equals(participantId);
            rows.add(row);
        }
        // Both fields point to the same list object.
        scorers.parsedDataList = rows;
        scorers.dataList = rows;
    }

    /**
     * The result lists each group row followed by its teams, in the order the groups were added.
     */
    private static List<TabListableInterface> rowsOf(EventStandingModel table) {
        List<TabListableInterface> rows = new ArrayList<>();
        for (TeamGroup teamGroup : table.groupTeam) {
            rows.add(teamGroup);
            rows.addAll(teamGroup.teams);
        }
        return rows;
    }

    @Override
    public Object switchContext(String ident, String value, Object context) {
        // Always returns null; this parser never moves to a different context.
        return null;
    }
}
