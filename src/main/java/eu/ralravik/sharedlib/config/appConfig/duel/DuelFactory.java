/*
 * Each field is a VariantSportConfig made with isDuel true and an unbound method reference such as
 * DefaultsFactory::soccer. Such a reference fits DefaultsSelector because it takes a
 * DefaultsFactory and returns that factory's field. The reference is not called here:
 * getParentConfigs calls it on deps.defaults(), so the parent is the instance held by the Deps
 * passed in. For duel tennis the chain writes defaultConfig, then tennis, then this config. The
 * result is IMAGE_NONE, PERIOD_END at 206, and muting allowed, since true overwrites the false
 * from defaultConfig.
 */
package eu.ralravik.sharedlib.config.appConfig.duel;

import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.appConfig.VariantSportConfig;
import eu.ralravik.sharedlib.config.appConfig.defaults.DefaultsFactory;

/**
 * Configs for duel events (two participants) of each sport; each takes the sport's defaults as
 * its parent.
 */
public final class DuelFactory {

    /**
     * Soccer's duel config adds nothing but the muting flag; all other values come from its parent
     * chain.
     */
    private final SportConfig soccer = new VariantSportConfig(DefaultsFactory::soccer, true);
    private final SportConfig tennis = new VariantSportConfig(DefaultsFactory::tennis, true);
    private final SportConfig basketball = new VariantSportConfig(DefaultsFactory::basketball, true);
    private final SportConfig hockey = new VariantSportConfig(DefaultsFactory::hockey, true);
    /**
     * Refers to the accessor americanFootbal, not to the field americanFootball, which is private
     * to DefaultsFactory.
     */
    private final SportConfig americanFootbal = new VariantSportConfig(DefaultsFactory::americanFootbal, true);
    private final SportConfig baseball = new VariantSportConfig(DefaultsFactory::baseball, true);
    private final SportConfig handball = new VariantSportConfig(DefaultsFactory::handball, true);
    private final SportConfig rugbyUnion = new VariantSportConfig(DefaultsFactory::rugbyUnion, true);
    private final SportConfig floorball = new VariantSportConfig(DefaultsFactory::floorball, true);
    private final SportConfig bandy = new VariantSportConfig(DefaultsFactory::bandy, true);
    private final SportConfig futsal = new VariantSportConfig(DefaultsFactory::futsal, true);
    private final SportConfig volleyball = new VariantSportConfig(DefaultsFactory::volleyball, true);
    private final SportConfig cricket = new VariantSportConfig(DefaultsFactory::cricket, true);
    private final SportConfig darts = new VariantSportConfig(DefaultsFactory::darts, true);
    private final SportConfig snooker = new VariantSportConfig(DefaultsFactory::snooker, true);
    /**
     * Duel boxing keeps the IMAGE_NONE that players() set in its parent.
     */
    private final SportConfig boxing = new VariantSportConfig(DefaultsFactory::boxing, true);
    private final SportConfig beachVolleyball = new VariantSportConfig(DefaultsFactory::beachVolleyball, true);
    private final SportConfig aussieRules = new VariantSportConfig(DefaultsFactory::aussieRules, true);
    private final SportConfig rugbyLeague = new VariantSportConfig(DefaultsFactory::rugbyLeague, true);
    private final SportConfig badminton = new VariantSportConfig(DefaultsFactory::badminton, true);
    private final SportConfig waterPolo = new VariantSportConfig(DefaultsFactory::waterPolo, true);
    /**
     * Golf's duel config keeps the golf race icons 223 and 222 from its parent, since
     * VariantSportConfig writes only the muting flag.
     */
    private final SportConfig golf = new VariantSportConfig(DefaultsFactory::golf, true);
    private final SportConfig fieldHockey = new VariantSportConfig(DefaultsFactory::fieldHockey, true);
    private final SportConfig tableTennis = new VariantSportConfig(DefaultsFactory::tableTennis, true);
    private final SportConfig beachSoccer = new VariantSportConfig(DefaultsFactory::beachSoccer, true);
    private final SportConfig mma = new VariantSportConfig(DefaultsFactory::mma, true);
    private final SportConfig netball = new VariantSportConfig(DefaultsFactory::netball, true);
    private final SportConfig pesapallo = new VariantSportConfig(DefaultsFactory::pesapallo, true);
    /**
     * Each of the three motorsport entries points at its own DefaultsFactory config, even though
     * those configs share icons.
     */
    private final SportConfig motorsport = new VariantSportConfig(DefaultsFactory::motorsport, true);
    private final SportConfig autoRacing = new VariantSportConfig(DefaultsFactory::autoRacing, true);
    private final SportConfig motoRacing = new VariantSportConfig(DefaultsFactory::motoRacing, true);
    private final SportConfig esports = new VariantSportConfig(DefaultsFactory::esports, true);
    /**
     * Last of the 33 entries; DuelFactory has none for cycling, horse racing or the five winter
     * sports, which DefaultsFactory does configure.
     */
    private final SportConfig kabaddi = new VariantSportConfig(DefaultsFactory::kabaddi, true);

    /**
     * Each accessor returns the field built with this factory, so a Deps holding one DuelFactory
     * gives the same object on every lookup.
     */
    public SportConfig soccer() {
        return soccer;
    }

    public SportConfig tennis() {
        return tennis;
    }

    public SportConfig basketball() {
        return basketball;
    }

    public SportConfig hockey() {
        return hockey;
    }

    public SportConfig americanFootbal() {
        return americanFootbal;
    }

    public SportConfig baseball() {
        return baseball;
    }

    public SportConfig handball() {
        return handball;
    }

    public SportConfig rugbyUnion() {
        return rugbyUnion;
    }

    public SportConfig floorball() {
        return floorball;
    }

    public SportConfig bandy() {
        return bandy;
    }

    public SportConfig futsal() {
        return futsal;
    }

    public SportConfig volleyball() {
        return volleyball;
    }

    public SportConfig cricket() {
        return cricket;
    }

    public SportConfig darts() {
        return darts;
    }

    public SportConfig snooker() {
        return snooker;
    }

    public SportConfig boxing() {
        return boxing;
    }

    public SportConfig beachVolleyball() {
        return beachVolleyball;
    }

    public SportConfig aussieRules() {
        return aussieRules;
    }

    public SportConfig rugbyLeague() {
        return rugbyLeague;
    }

    public SportConfig badminton() {
        return badminton;
    }

    public SportConfig waterPolo() {
        return waterPolo;
    }

    public SportConfig golf() {
        return golf;
    }

    public SportConfig fieldHockey() {
        return fieldHockey;
    }

    public SportConfig tableTennis() {
        return tableTennis;
    }

    public SportConfig beachSoccer() {
        return beachSoccer;
    }

    public SportConfig mma() {
        return mma;
    }

    public SportConfig netball() {
        return netball;
    }

    public SportConfig pesapallo() {
        return pesapallo;
    }

    /**
     * Returns the duel config whose parent is DefaultsFactory's motorsport, not autoRacing or
     * motoRacing.
     */
    public SportConfig motorsport() {
        return motorsport;
    }

    public SportConfig autoRacing() {
        return autoRacing;
    }

    public SportConfig motoRacing() {
        return motoRacing;
    }

    public SportConfig esports() {
        return esports;
    }

    /**
     * Kabaddi's duel config ends with the base icons, the team image and muting allowed.
     */
    public SportConfig kabaddi() {
        return kabaddi;
    }
}
