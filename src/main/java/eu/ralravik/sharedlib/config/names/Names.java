/*
 * Immutable pair of already translated sport names; either is empty when its translation key was
 * never set on NamesBuilder.
 */
package eu.ralravik.sharedlib.config.names;

/**
 * Translated names of a sport.
 */
public final class Names {

    private final String name;
    private final String menuName;

    public Names(String name, String menuName) {
        this.name = name;
        this.menuName = menuName;
    }

    public String name() {
        return name;
    }

    public String menuName() {
        return menuName;
    }
}
