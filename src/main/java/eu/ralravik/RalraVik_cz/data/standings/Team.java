/*
 * Represents one row of a standings table: identity, rank, column values, qualification data and a
 * separate set of live-match fields. It renders through the EventStandingViewFiller given at
 * construction. resetLiveData clears only the live fields and leaves the static ones.
 */
package eu.ralravik.RalraVik_cz.data.standings;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.EventStandingViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class Team extends TableTabListable {
    /**
     * Back-reference to the owning group; equals compares the group by its fields.
     */
    public TeamGroup teamGroup;
    public String teamName;
    public int ranking;
    public String[] teamIds;
    public StandingsColumns columns;
    public QualificationInfo qualification;
    public String qualificationTag;
    public boolean selected;


    /**
     * Live-match fields: resetLiveData sets the ints to 0 and the references to null.
     */
    public int liveMatchScoreStatus;
    public String liveMatchScore;
    public String liveEventId;
    public int livePositionChange;
    public StandingsColumns columnsLive;
    private final EventStandingViewFiller eventStandingViewFiller;
    public String imageUrl;

    public Team(final TeamGroup teamGroup, EventStandingViewFiller eventStandingViewFiller) {
        this.teamGroup = teamGroup;
        this.eventStandingViewFiller = eventStandingViewFiller;
        qualificationTag = "";
        // This runs before columnsLive is assigned, so a new team ends with an empty columnsLive;
        // only later resetLiveData calls leave it null.
        resetLiveData();
        columns = new StandingsColumns(new ArrayList<String>());
        columnsLive = new StandingsColumns(new ArrayList<String>());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an instance of a subclass never equals a plain Team,
        // even when its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        // Live fields are part of equality, so a team that had live data compares unequal to
        // itself before and after resetLiveData.
        Team team = (Team) o;

        // teamName, teamGroup and columns are dereferenced directly, so they must be non-null on
        // this object. The other fields are null-tolerant. The group is compared by its own fields,
        // not by its team list, which holds this team again.
        return
                teamName.equals(team.teamName)
                && ranking == team.ranking
                && selected== team.selected
                && (teamGroup == team.teamGroup || team.teamGroup != null
                        && Objects.equals(teamGroup.groupName, team.teamGroup.groupName)
                        && Objects.equals(teamGroup.divisionType, team.teamGroup.divisionType)
                        && teamGroup.isInDivision == team.teamGroup.isInDivision
                        && teamGroup.columns.equals(team.teamGroup.columns))
                && Objects.equals(qualificationTag, team.qualificationTag)
                && Objects.equals(qualification, team.qualification)
                && Objects.equals(liveMatchScore, team.liveMatchScore)
                && livePositionChange == team.livePositionChange
                && liveMatchScoreStatus == team.liveMatchScoreStatus
                && Objects.equals(liveEventId, team.liveEventId)
                && Arrays.equals(teamIds, team.teamIds)
                && Objects.equals(imageUrl, team.imageUrl)
                && columns.equals(team.columns)
                && Objects.equals(columnsLive, team.columnsLive);
    }

    @Override
    public void resetLiveData() {
        liveMatchScore = null;
        livePositionChange = 0;
        liveMatchScoreStatus = 0;
        liveEventId = null;
        this.columnsLive = null;
    }

    @Override
    public View fillView(DetailTabSettings settings) {
        // Delegates row rendering to the filler given at construction, passing the settings'
        // inflater, convertView and parent along with this team.
        return eventStandingViewFiller.fillTeamView(settings.inflater(), settings.convertView(), settings.parent(), this);
    }

    @Override
    public TabListableInterface.ViewType getViewType() {
        return TabListableInterface.ViewType.STANDING_TEAM;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Unimplemented");
    }
}
