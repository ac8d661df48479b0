package eu.ralravik.javalib.tabMenu;

public final class MenuFactory {

    private MenuFactory() {
    }

    /**
     * A new empty top menu.
     */
    public static Menu make() {
        return new MenuImpl(null);
    }
}
