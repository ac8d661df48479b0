package eu.ralravik.RalraVik_cz.mvp.event.list.view;

/**
 * Which events an event list keeps: no filter, the favourites list, or the list of the favourite
 * teams being edited.
 */
public enum FilterType {
    FILTER_INVALID,
    FILTER_MYFS,
    FILTER_MY_TEAMS_EDIT
}
