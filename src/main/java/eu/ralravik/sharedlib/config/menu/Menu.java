package eu.ralravik.sharedlib.config.menu;

/**
 * How a sport shows in menus.
 */
public final class Menu {

    private final int iconResId;

    public Menu(int iconResId) {
        this.iconResId = iconResId;
    }

    /**
     * Platform-neutral icon id of the sport, which the platform's icon resolver maps to a
     * drawable; -1 means no icon.
     */
    public int iconResId() {
        return iconResId;
    }
}
