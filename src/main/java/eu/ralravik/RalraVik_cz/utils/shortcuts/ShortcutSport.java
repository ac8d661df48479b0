/*
 * A launcher shortcut for one sport. It copies the sport's ID and menu name at construction. It
 * finds its icon only when asked, by reading the icon code from that sport's default settings and
 * passing the code through IconResourceResolver. The launch intent carries the sport ID as an
 * extra.
 */
package eu.ralravik.RalraVik_cz.utils.shortcuts;

import android.content.Intent;

import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.sharedlib.config.Resolver;
import eu.ralravik.sharedlib.config.Settings;

public class ShortcutSport implements Shortcut {

    private final int sportId;
    private final String text;
    private final Resolver configResolver;
    private final IconResourceResolver iconResourceResolver;

    ShortcutSport(SportEntity sport, Resolver configResolver, IconResourceResolver iconResourceResolver){
        // The ID and label are read once, so later changes to the SportEntity don't reach this
        // shortcut.
        this.sportId = sport.getId();
        this.text = sport.getMenuName();
        this.configResolver = configResolver;
        this.iconResourceResolver = iconResourceResolver;
    }

    @Override
    public int getIconResId() {
        // The config gives an icon code, not a drawable. resolve turns it into a resource ID, or
        // into 0 when the code has no mapping, in which case the shortcut gets no icon.
        int resId = configResolver.forSettings(Settings.getDefaultFor(sportId)).menu().iconResId();
        return iconResourceResolver.resolve(resId);
    }

    @Override
    public void addExtrasToIntent(Intent intent) {
        intent.putExtra("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", sportId);
    }

    @Override
    public String getId() {
        // For example, a sport with ID 6 gives the ID "idSport6".
        return "idSport" + sportId;
    }

    @Override
    public String getText() {
        return text;
    }

}
