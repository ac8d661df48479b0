/*
 * Config implementation for a configuration that cannot be used: one shared INSTANCE whose every
 * getter throws IllegalStateException with the message "Invalid Config". It can be passed wherever
 * a Config is required, but reading any part of it fails at once, so callers must confirm the
 * config is usable before calling any getter.
 */
package eu.ralravik.multiplatform.config;

import eu.ralravik.multiplatform.Sport;
import eu.ralravik.multiplatform.config.detail.Detail;
import eu.ralravik.multiplatform.config.detail.lineups.FieldFeatures;
import eu.ralravik.multiplatform.config.eventlist.EventList;
import eu.ralravik.multiplatform.config.incidents.IncidentIconResolver;
import eu.ralravik.multiplatform.config.names.Names;
import eu.ralravik.multiplatform.config.playerPage.PlayerPage;
import eu.ralravik.multiplatform.config.resources.Resources;
import eu.ralravik.multiplatform.config.translates.Translates;
import eu.ralravik.multiplatform.repository.model.image.Image;

public final class InvalidConfig implements Config {
    /**
     * Shared instance whose private constructor keeps it the only one, so comparing by identity
     * against INSTANCE detects it.
     */
    public static final InvalidConfig INSTANCE = new InvalidConfig();

    private InvalidConfig() {
    }

    @Override
    public EventList getEventList() {
        // Throwing instead of returning null makes a mistaken read fail here rather than later,
        // far from the cause.
        throw new IllegalStateException("Invalid Config");
    }

    @Override
    public FieldFeatures getFieldFeatures() {
        throw new IllegalStateException("Invalid Config");
    }

    @Override
    public IncidentIconResolver getIncidentIconResolver() {
        throw new IllegalStateException("Invalid Config");
    }

    @Override
    public Names getNames() {
        throw new IllegalStateException("Invalid Config");
    }

    @Override
    public Image.ImagePlaceholder getParticipantImagePlaceholder() {
        throw new IllegalStateException("Invalid Config");
    }

    @Override
    public PlayerPage getPlayerPage() {
        throw new IllegalStateException("Invalid Config");
    }

    @Override
    public Translates getTranslates() {
        throw new IllegalStateException("Invalid Config");
    }

    @Override
    public Detail getDetail() {
        throw new IllegalStateException("Invalid Config");
    }

    @Override
    public Resources getResources() {
        throw new IllegalStateException("Invalid Config");
    }

    @Override
    public Sport getSport() {
        throw new IllegalStateException("Invalid Config");
    }
}
