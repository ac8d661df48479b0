/*
 * Creates tabs with no parent menu, position 0, an empty sub-menu and a null tag unless one is
 * given.
 */
package eu.ralravik.javalib.tabMenu;

public final class TabFactory {

    private TabFactory() {
    }

    public static Tab make(String title) {
        return new TabImpl(title, null);
    }

    public static Tab make(String title, Object tag) {
        return new TabImpl(title, tag);
    }
}
