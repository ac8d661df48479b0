/*
 * Each accessor returns the one part builder given to the constructor, so every SportConfig in a
 * chain changes the same four objects. Nothing is read from them until build(). For that reason
 * all writes have to come before build(). build() then calls each part builder's build() and
 * passes the four results to ConfigImpl in the order names, menu, notifications, participant
 * image.
 */
package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.menu.MenuBuilder;
import eu.ralravik.sharedlib.config.names.NamesBuilder;
import eu.ralravik.sharedlib.config.notifications.NotificationsBuilder;
import eu.ralravik.sharedlib.config.participantImage.ParticipantImageBuilder;

/**
 * Collects the overrides of a config chain; each SportConfig writes into the part builders, and a
 * later write replaces an earlier one.
 */
public final class ConfigBuilder {

    private final NamesBuilder namesBuilder;
    private final MenuBuilder menuBuilder;
    private final NotificationsBuilder notificationsBuilder;
    private final ParticipantImageBuilder participantImageBuilder;

    public ConfigBuilder(NamesBuilder namesBuilder, MenuBuilder menuBuilder,
                         NotificationsBuilder notificationsBuilder,
                         ParticipantImageBuilder participantImageBuilder) {
        this.namesBuilder = namesBuilder;
        this.menuBuilder = menuBuilder;
        this.notificationsBuilder = notificationsBuilder;
        this.participantImageBuilder = participantImageBuilder;
    }

    public NamesBuilder names() {
        return namesBuilder;
    }

    public MenuBuilder menu() {
        return menuBuilder;
    }

    public NotificationsBuilder notifications() {
        return notificationsBuilder;
    }

    public ParticipantImageBuilder participantImage() {
        return participantImageBuilder;
    }

    /**
     * The argument order must match the ConfigImpl constructor; its four parameters have distinct
     * types, so a swapped pair would not compile.
     */
    public Config build() {
        return new ConfigImpl(
                namesBuilder.build(),
                menuBuilder.build(),
                notificationsBuilder.build(),
                participantImageBuilder.build()
        );
    }
}
