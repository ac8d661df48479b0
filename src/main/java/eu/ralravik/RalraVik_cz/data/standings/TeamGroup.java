/*
 * Represents a header row that groups teams in a standings table, holding the group name, division
 * markers and column labels. It renders through the given EventStandingViewFiller, and
 * getColumnLabel turns missing labels into an empty string.
 */
package eu.ralravik.RalraVik_cz.data.standings;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.EventStandingViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TeamGroup extends TableTabListable {
    private static final String EMPTY_COLUMN_LABEL = "";

    public ArrayList<Team> teams;
    public String groupName;
    public String divisionType;
    /**
     * EventStandingModel.addTeamGroup sets this for a group that continues the previous group's
     * division type.
     */
    public boolean isInDivision;
    public StandingsColumns columns;
    private final EventStandingViewFiller eventStandingViewFiller;

    public TeamGroup(final String groupName, EventStandingViewFiller eventStandingViewFiller) {
        this.isInDivision = false;
        this.teams = new ArrayList<>();
        this.groupName = groupName;
        this.eventStandingViewFiller = eventStandingViewFiller;
        columns = new StandingsColumns(new ArrayList<String>());
    }

    private String getColumnLabel(List<String> columnLabels, int position) {
        // Returns null for a null list, a position at or past the end, or a null entry; for
        // example, labels [P, W] at position 2 give null because size 2 <= 2.
        if (columnLabels == null || columnLabels.size() <= position || columnLabels.get(position) == null) {
            return null;
        } else {
            return columnLabels.get(position);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamGroup teamGroup = (TeamGroup) o;

        // teams.equals calls Team.equals on each pair, and Team compares its group by fields only,
        // so the two equals methods do not recurse into each other.
        return
                Objects.equals(groupName, teamGroup.groupName)
                && Objects.equals(divisionType, teamGroup.divisionType)
                && isInDivision == teamGroup.isInDivision
                && teams.equals(teamGroup.teams)
                && columns.equals(teamGroup.columns);
    }

    @Override
    public View fillView(DetailTabSettings settings) {
        return eventStandingViewFiller.fillTeamGroupView(settings.inflater(), settings.convertView(), settings.parent(), this);
    }

    @Override
    public TabListableInterface.ViewType getViewType() {
        return TabListableInterface.ViewType.STANDING_TEAM_GROUP;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Unimplemented");
    }

    public String getColumnLabel(int position) {
        final String label = getColumnLabel(columns.getData(), position);
        // The public lookup never returns null: missing labels come back as "".
        return label == null ? EMPTY_COLUMN_LABEL : label;
    }

    public void addTeam(Team team) {
        teams.add(team);
    }

    /**
     * Groups hold no live data, so nothing is cleared here; EventStandingModel.resetLiveData
     * resets the teams directly.
     */
    @Override
    public void resetLiveData() {
    }

    /**
     * Returns the team added last and throws IndexOutOfBoundsException on an empty group.
     */
    public Team getActualTeamInGroup() {
        return teams.get(teams.size() - 1);
    }
}
