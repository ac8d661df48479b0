/*
 * Read-only holder of the four parts that ConfigBuilder.build() produces. The fields are final and
 * set once, and each getter hands back the stored object itself.
 */
package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.menu.Menu;
import eu.ralravik.sharedlib.config.names.Names;
import eu.ralravik.sharedlib.config.notifications.Notifications;
import eu.ralravik.sharedlib.config.participantImage.ParticipantImage;

/**
 * The class and its constructor are package-private, so code outside this package reaches it only
 * through the Config interface.
 */
final class ConfigImpl implements Config {

    private final Names names;
    private final Menu menu;
    private final Notifications notifications;
    private final ParticipantImage participantImage;

    ConfigImpl(Names names, Menu menu, Notifications notifications, ParticipantImage participantImage) {
        this.names = names;
        this.menu = menu;
        this.notifications = notifications;
        this.participantImage = participantImage;
    }

    @Override
    public Names names() {
        return names;
    }

    @Override
    public Menu menu() {
        return menu;
    }

    @Override
    public Notifications notifications() {
        return notifications;
    }

    @Override
    public ParticipantImage participantImage() {
        return participantImage;
    }
}
