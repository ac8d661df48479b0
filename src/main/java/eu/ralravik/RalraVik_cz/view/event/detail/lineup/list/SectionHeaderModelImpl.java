/*
 * Holds a section header title as given, null included, and returns it unchanged.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

public class SectionHeaderModelImpl implements SectionHeaderModel {
    private final String name;

    public SectionHeaderModelImpl(String name) {
        this.name = name;
    }

    @Override
    public String name() {
        return name;
    }
}
