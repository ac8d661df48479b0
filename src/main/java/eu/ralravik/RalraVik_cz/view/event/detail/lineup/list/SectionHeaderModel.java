package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

/**
 * A section header row of a detail list: its title.
 */
public interface SectionHeaderModel {
    String name();
}
