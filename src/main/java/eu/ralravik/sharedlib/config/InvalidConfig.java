package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.menu.Menu;
import eu.ralravik.sharedlib.config.names.Names;
import eu.ralravik.sharedlib.config.notifications.IconResolver;
import eu.ralravik.sharedlib.config.notifications.Notifications;
import eu.ralravik.sharedlib.config.participantImage.ParticipantImage;

import java.util.Collections;

/**
 * Null object for sports and variants without a config: empty names, icon id -1 (which the
 * platform resolves to no icon), no muting and no default image.
 */
final class InvalidConfig implements Config {

    private static final int NO_ICON = -1;

    private final Names names = new Names("", "");
    private final Menu menu = new Menu(NO_ICON);
    private final Notifications notifications = new Notifications(
            new IconResolver(Collections.emptyMap(), NO_ICON), false);
    private final ParticipantImage participantImage = new ParticipantImage(null);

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
