/*
 * Collects a standings table as ordered team groups plus qualification and decision lists, and
 * exposes dataList and menuTab for the tab UI. addTeamGroup reads the shared Info's
 * parsedDivisionType and the remembered previous type to mark where a new division starts.
 * resetLiveData clears the live fields of every team in every group.
 */
package eu.ralravik.RalraVik_cz.data.standings;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.standings.table.ConvertViewManagerProvider;
import eu.ralravik.RalraVik_cz.view.standings.table.ConvertViewManagerProviderImpl;
import eu.ralravik.javalib.data.StandingsBasicModel;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventStandingModel implements StandingsBasicModel<List<TabListableInterface>> {
    private final Info info;
    public String parsedPrevDivisionType;
    public Tab menuTab;
    public List<TeamGroup> groupTeam = new ArrayList<>();
    public Map<String, QualificationInfo> qualificationByTag = new HashMap<>();
    public List<QualificationInfo> qualificationList;
    public List<PointsMessageInfo> decisionList;
    public String divisionName;
    public String groupName;
    public List<TabListableInterface> dataList;
    public final ConvertViewManagerProvider convertViewManagerProvider = new ConvertViewManagerProviderImpl();
    public String extendedName;

    public EventStandingModel() {
        // init runs before info is assigned, which is fine because init reads no Info field.
        this.init();
        this.info = new Info();
    }

    public EventStandingModel(Info info) {
        this.init();
        this.info = info;
    }

    public TeamGroup addTeamGroup(TeamGroup tg) {
        // Only the first group in a run of the same division type keeps the type; later groups get
        // null and isInDivision true. For types A, A, B the groups get A, null, B. A null type
        // leaves the group unchanged and does not end the run.
        if(info.parsedDivisionType != null) {
            if(!info.parsedDivisionType.equals(parsedPrevDivisionType)) {
                parsedPrevDivisionType = info.parsedDivisionType;
                tg.divisionType = parsedPrevDivisionType;
            } else {
                tg.divisionType = null;
                tg.isInDivision = true;
            }
        }
        groupTeam.add(tg);
        return tg;
    }

    public void init() {
        // Because this starts as an empty string, a first group whose type is also "" is treated
        // as continuing a division.
        this.parsedPrevDivisionType = "";

        // An existing dataList is kept while the other lists are replaced; qualificationByTag is
        // not reset here.
        if(this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.groupTeam = new ArrayList<>();
        this.qualificationList = new ArrayList<>();
        this.decisionList = new ArrayList<>();
        this.divisionName = null;
        this.groupName = null;
    }

    @Override
    public List<TabListableInterface> dataList() {
        return this.dataList;
    }

    /**
     * Data Class for parsing information
     */
    public static class Info {
        public String parsedDivisionName;
        public String parsedDivisionType;
        public String parsedGroupName;
        /**
         * Both extended ids start at -1.
         */
        public int parsedExtendedId = -1;
        public int parsedExtendedIdPrev = -1;
        public String parsedExtendedName;
        public String tabName;
        public String subTabName;
    }

    public Info getInfo() {
        return info;
    }

    public TeamGroup getLastTeamGroup() {
        // Throws IndexOutOfBoundsException when no group has been added.
        return groupTeam.get(groupTeam.size() - 1);
    }

    public void resetLiveData() {
        for (TeamGroup tg : groupTeam) {
            for (Team team : tg.teams) {
                team.resetLiveData();
            }
        }
    }

    @Override
    public Tab tab() {
        return this.menuTab;
    }
}
