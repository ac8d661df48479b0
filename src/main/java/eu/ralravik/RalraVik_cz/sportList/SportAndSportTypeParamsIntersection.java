/*
 * Declares one read-only contract for per-sport settings: a numeric id, two int resource getters,
 * a resource set, a participant logo type, a league category and a group of boolean feature
 * switches, which callers can query without knowing the implementing class.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.LeagueCategory;
import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceSet;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantLogoType;

public interface SportAndSportTypeParamsIntersection {
    boolean hasMatchHistorySubMenu();
    ParticipantLogoType getParticipantLogoType();
    int getId();
    boolean isLeagueStagesFragmentEnabled();
    boolean isParticipantPageEnabled();
    boolean isMyTeamsEnabled();
    int getNameRes();
    ResourceSet getResourceSet();
    boolean isParticipantLogoInEventListEnabled();
    boolean isEventDetailDisabled();
    LeagueCategory getLeagueCategory();
    boolean isTeamMemberProfileEnabled();
    int getMenuSubTitleRes();
}
