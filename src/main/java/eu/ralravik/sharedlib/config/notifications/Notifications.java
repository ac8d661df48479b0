package eu.ralravik.sharedlib.config.notifications;

public final class Notifications {

    private final IconResolver iconResolver;
    private final boolean allowNotificationMuting;

    public Notifications(IconResolver iconResolver, boolean allowNotificationMuting) {
        this.iconResolver = iconResolver;
        this.allowNotificationMuting = allowNotificationMuting;
    }

    /**
     * Platform-neutral icon id for the notification type.
     */
    public int getNotificationIcon(NotificationType type) {
        return iconResolver.resolve(type);
    }

    /**
     * Whether notifications of a single event of this sport variant can be switched off.
     */
    public boolean allowNotificationMuting() {
        return allowNotificationMuting;
    }
}
