package eu.ralravik.sharedlib.config.notifications;

import java.util.Map;

/**
 * Icon id per notification type; types without an own icon get the default icon.
 */
public final class IconResolver {

    private final Map<NotificationType, Integer> icons;
    private final int defaultIcon;

    public IconResolver(Map<NotificationType, Integer> icons, int defaultIcon) {
        this.icons = icons;
        this.defaultIcon = defaultIcon;
    }

    public int resolve(NotificationType type) {
        Integer icon = icons.get(type);
        return icon == null ? defaultIcon : icon;
    }
}
