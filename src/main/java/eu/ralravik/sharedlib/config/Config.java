package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.menu.Menu;
import eu.ralravik.sharedlib.config.names.Names;
import eu.ralravik.sharedlib.config.notifications.Notifications;
import eu.ralravik.sharedlib.config.participantImage.ParticipantImage;

/**
 * Settings of one sport variant, built by ConfigBuilder and looked up through Resolver.
 */
public interface Config {

    Names names();

    Menu menu();

    Notifications notifications();

    ParticipantImage participantImage();
}
