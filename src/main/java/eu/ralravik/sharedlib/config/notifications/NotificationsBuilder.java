/*
 * Builds a Notifications from a muting flag, which defaults to false, and an IconResolverBuilder
 * that callers fill through icons().
 */
package eu.ralravik.sharedlib.config.notifications;

public final class NotificationsBuilder {

    private final IconResolverBuilder iconResolverBuilder;
    private boolean allowNotificationMuting;

    public NotificationsBuilder(IconResolverBuilder iconResolverBuilder) {
        this.iconResolverBuilder = iconResolverBuilder;
    }

    /**
     * Returns the builder itself, so icon writes made through it before build count.
     */
    public IconResolverBuilder icons() {
        return iconResolverBuilder;
    }

    public NotificationsBuilder setAllowNotificationMuting(boolean allowNotificationMuting) {
        this.allowNotificationMuting = allowNotificationMuting;
        return this;
    }

    /**
     * Builds a fresh resolver on each call, so each Notifications gets its own icon copy.
     */
    public Notifications build() {
        return new Notifications(iconResolverBuilder.build(), allowNotificationMuting);
    }
}
