/*
 * Holds one non-duel variant config per sport, each built once when the factory is created and
 * handed out by plain getters, so repeated calls on the same factory return the same object. Every
 * variant is a VariantSportConfig given a method reference into DefaultsFactory plus the flag
 * false; the getters add no logic of their own.
 */
package eu.ralravik.sharedlib.config.appConfig.noDuel;

import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.appConfig.VariantSportConfig;
import eu.ralravik.sharedlib.config.appConfig.defaults.DefaultsFactory;

/**
 * Configs for events without a duel (races, tournaments) of each sport; each takes the sport's
 * defaults as its parent.
 */
public final class NoDuelFactory {

    /**
     * All eleven fields follow this pattern with false as the second argument; adding a sport
     * means one more field and a getter that returns it, since nothing else in the class lists the
     * sports.
     */
    private final SportConfig golf = new VariantSportConfig(DefaultsFactory::golf, false);
    private final SportConfig motorsport = new VariantSportConfig(DefaultsFactory::motorsport, false);
    private final SportConfig autoRacing = new VariantSportConfig(DefaultsFactory::autoRacing, false);
    private final SportConfig motoRacing = new VariantSportConfig(DefaultsFactory::motoRacing, false);
    private final SportConfig cycling = new VariantSportConfig(DefaultsFactory::cycling, false);
    private final SportConfig horseRacing = new VariantSportConfig(DefaultsFactory::horseRacing, false);
    private final SportConfig winterSports = new VariantSportConfig(DefaultsFactory::winterSports, false);
    private final SportConfig skiJumping = new VariantSportConfig(DefaultsFactory::skiJumping, false);
    private final SportConfig alpineSkiing = new VariantSportConfig(DefaultsFactory::alpineSkiing, false);
    private final SportConfig crossCountry = new VariantSportConfig(DefaultsFactory::crossCountry, false);
    private final SportConfig biathlon = new VariantSportConfig(DefaultsFactory::biathlon, false);

    /**
     * Returns the stored instance rather than a new config, so every caller of this factory shares
     * it.
     */
    public SportConfig golf() {
        return golf;
    }

    public SportConfig motorsport() {
        return motorsport;
    }

    public SportConfig autoRacing() {
        return autoRacing;
    }

    public SportConfig motoRacing() {
        return motoRacing;
    }

    public SportConfig cycling() {
        return cycling;
    }

    public SportConfig horseRacing() {
        return horseRacing;
    }

    public SportConfig winterSports() {
        return winterSports;
    }

    public SportConfig skiJumping() {
        return skiJumping;
    }

    public SportConfig alpineSkiing() {
        return alpineSkiing;
    }

    public SportConfig crossCountry() {
        return crossCountry;
    }

    public SportConfig biathlon() {
        return biathlon;
    }
}
