package eu.ralravik.RalraVik_cz.view.playerpage.click;

import eu.ralravik.RalraVik_cz.view.event.detail.summary.team.ParticipantPageNavigator;

/**
 * Opens a player's page; a player is a participant, so player rows and team-member rows share the
 * navigator type. The backgrounds set on a view that can (resource) or can't (colour) open a page
 * are settable.
 */
public interface PlayerPageNavigator extends ParticipantPageNavigator {

    void setColorBgUnclickable(int colorRes);

    void setResourceBgClickable(int resourceBgClickable);
}
