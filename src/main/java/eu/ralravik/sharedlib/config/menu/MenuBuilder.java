/*
 * Builds a Menu; without setIconResId the icon stays -1, which means no icon.
 */
package eu.ralravik.sharedlib.config.menu;

public final class MenuBuilder {

    private int iconResId = -1;

    public MenuBuilder setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public Menu build() {
        return new Menu(iconResId);
    }
}
