package eu.ralravik.sharedlib.config.notifications;

import java.util.EnumMap;
import java.util.Map;

public final class IconResolverBuilder {

    private final Map<NotificationType, Integer> icons = new EnumMap<>(NotificationType.class);
    private int defaultIcon = -1;

    public IconResolverBuilder setIcon(NotificationType type, int iconResId) {
        icons.put(type, iconResId);
        return this;
    }

    public IconResolverBuilder setDefaultIcon(int iconResId) {
        this.defaultIcon = iconResId;
        return this;
    }

    /**
     * The resolver gets a copy, so later writes to this builder do not change it.
     */
    public IconResolver build() {
        return new IconResolver(new EnumMap<>(icons), defaultIcon);
    }
}
