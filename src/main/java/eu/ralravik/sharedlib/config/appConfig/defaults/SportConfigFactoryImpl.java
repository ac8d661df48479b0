/*
 * Builds per-sport configuration in two stages. The constructor fills three maps from sport id to
 * SportConfig (default, duel and no-duel) using factories from one Deps instance. forDefault,
 * forDuel and forNoDuel only look up these maps and return null for ids that have no entry.
 * makeConfig turns one SportConfig into a Config by applying layers to a fresh ConfigBuilder: the
 * general default config first, then the SportConfig's parents, then the SportConfig itself.
 * ApplicationConfig calls the lookups and then makeConfig for each allowed sport.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.Config;
import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.Deps;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.appConfig.duel.DuelFactory;
import eu.ralravik.sharedlib.config.appConfig.noDuel.NoDuelFactory;
import eu.ralravik.sharedlib.config.menu.MenuBuilder;
import eu.ralravik.sharedlib.config.names.NamesBuilder;
import eu.ralravik.sharedlib.config.notifications.IconResolverBuilder;
import eu.ralravik.sharedlib.config.notifications.NotificationsBuilder;
import eu.ralravik.sharedlib.config.participantImage.ParticipantImageBuilder;
import eu.ralravik.sharedlib.utils.PHPTrans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportConfigFactoryImpl implements SportConfigFactory {

    private final Map<Integer, SportConfig> defaultSportConfigBuilders = new HashMap<>();
    private final Map<Integer, SportConfig> duelSportConfigBuilders = new HashMap<>();
    private final Map<Integer, SportConfig> noDuelSportConfigBuilders = new HashMap<>();

    /**
     * Passed to a new NamesBuilder on every makeConfig call.
     */
    private PHPTrans phpTrans;
    /**
     * Created once and shared by every makeConfig call; the parent lookup in getParentConfigs also
     * receives it.
     */
    private final Deps deps;


    public SportConfigFactoryImpl(PHPTrans phpTrans) {
        this.phpTrans = phpTrans;
        this.deps = new Deps();
        DuelFactory duelFactory = deps.duel();
        NoDuelFactory noDuelFactory = deps.noDuel();
        DefaultsFactory defaultsFactory = deps.defaults();
        // Every listed sport id has a default entry. Ids 20 and 27 have no entries at all, so all
        // three lookups return null for them.
        addForDefaults(1, defaultsFactory.soccer());
        addForDuel(1, duelFactory.soccer());

        addForDefaults(2, defaultsFactory.tennis());
        addForDuel(2, duelFactory.tennis());

        addForDefaults(3, defaultsFactory.basketball());
        addForDuel(3, duelFactory.basketball());

        addForDefaults(4, defaultsFactory.hockey());
        addForDuel(4, duelFactory.hockey());

        addForDefaults(5, defaultsFactory.americanFootbal());
        addForDuel(5, duelFactory.americanFootbal());

        addForDefaults(6, defaultsFactory.baseball());
        addForDuel(6, duelFactory.baseball());

        addForDefaults(7, defaultsFactory.handball());
        addForDuel(7, duelFactory.handball());

        addForDefaults(8, defaultsFactory.rugbyUnion());
        addForDuel(8, duelFactory.rugbyUnion());

        addForDefaults(9, defaultsFactory.floorball());
        addForDuel(9, duelFactory.floorball());

        addForDefaults(10, defaultsFactory.bandy());
        addForDuel(10, duelFactory.bandy());

        addForDefaults(11, defaultsFactory.futsal());
        addForDuel(11, duelFactory.futsal());

        addForDefaults(12, defaultsFactory.volleyball());
        addForDuel(12, duelFactory.volleyball());

        addForDefaults(13, defaultsFactory.cricket());
        addForDuel(13, duelFactory.cricket());

        addForDefaults(14, defaultsFactory.darts());
        addForDuel(14, duelFactory.darts());

        addForDefaults(15, defaultsFactory.snooker());
        addForDuel(15, duelFactory.snooker());

        addForDefaults(16, defaultsFactory.boxing());
        addForDuel(16, duelFactory.boxing());

        addForDefaults(17, defaultsFactory.beachVolleyball());
        addForDuel(17, duelFactory.beachVolleyball());

        addForDefaults(18, defaultsFactory.aussieRules());
        addForDuel(18, duelFactory.aussieRules());

        addForDefaults(19, defaultsFactory.rugbyLeague());
        addForDuel(19, duelFactory.rugbyLeague());

        addForDefaults(21, defaultsFactory.badminton());
        addForDuel(21, duelFactory.badminton());

        addForDefaults(22, defaultsFactory.waterPolo());
        addForDuel(22, duelFactory.waterPolo());

        // Golf (23) has all three variants, as do ids 31, 32 and 33.
        addForDefaults(23, defaultsFactory.golf());
        addForDuel(23, duelFactory.golf());
        addForNoDuel(23, noDuelFactory.golf());

        addForDefaults(24, defaultsFactory.fieldHockey());
        addForDuel(24, duelFactory.fieldHockey());

        addForDefaults(25, defaultsFactory.tableTennis());
        addForDuel(25, duelFactory.tableTennis());

        addForDefaults(26, defaultsFactory.beachSoccer());
        addForDuel(26, duelFactory.beachSoccer());

        addForDefaults(28, defaultsFactory.mma());
        addForDuel(28, duelFactory.mma());

        addForDefaults(29, defaultsFactory.netball());
        addForDuel(29, duelFactory.netball());

        addForDefaults(30, defaultsFactory.pesapallo());
        addForDuel(30, duelFactory.pesapallo());

        addForDefaults(31, defaultsFactory.motorsport());
        addForDuel(31, duelFactory.motorsport());
        addForNoDuel(31, noDuelFactory.motorsport());

        addForDefaults(32, defaultsFactory.autoRacing());
        addForDuel(32, duelFactory.autoRacing());
        addForNoDuel(32, noDuelFactory.autoRacing());

        addForDefaults(33, defaultsFactory.motoRacing());
        addForDuel(33, duelFactory.motoRacing());
        addForNoDuel(33, noDuelFactory.motoRacing());

        // Ids 34, 35 and 37 to 41 have no duel entry, so forDuel returns null for them and
        // ApplicationConfig skips the duel variant.
        addForDefaults(34, defaultsFactory.cycling());
        addForNoDuel(34, noDuelFactory.cycling());

        addForDefaults(35, defaultsFactory.horseRacing());
        addForNoDuel(35, noDuelFactory.horseRacing());

        addForDefaults(36, defaultsFactory.esports());
        addForDuel(36, duelFactory.esports());

        addForDefaults(37, defaultsFactory.winterSports());
        addForNoDuel(37, noDuelFactory.winterSports());

        addForDefaults(38, defaultsFactory.skiJumping());
        addForNoDuel(38, noDuelFactory.skiJumping());

        addForDefaults(39, defaultsFactory.alpineSkiing());
        addForNoDuel(39, noDuelFactory.alpineSkiing());

        addForDefaults(40, defaultsFactory.crossCountry());
        addForNoDuel(40, noDuelFactory.crossCountry());

        addForDefaults(41, defaultsFactory.biathlon());
        addForNoDuel(41, noDuelFactory.biathlon());

        addForDefaults(42, defaultsFactory.kabaddi());
        addForDuel(42, duelFactory.kabaddi());
    }

    @Override
    public Config makeConfig(SportConfig sportConfig) {
        // Layers are applied in list order, so each layer is applied on top of the ones before it.
        List<SportConfig> configChain = new ArrayList<>();
        configChain.add(deps.defaults().defaultConfig());
        // Parent configs sit between the general default and the sport's own config, in the order
        // getParentConfigs returns them.
        configChain.addAll(sportConfig.getParentConfigs(deps));
        configChain.add(sportConfig);
        // A new builder, with new sub-builders, is made on each call, so one call's overrides
        // never carry into another Config.
        ConfigBuilder configBuilder = new ConfigBuilder(
                new NamesBuilder(phpTrans),
                new MenuBuilder(),
                new NotificationsBuilder(
                        new IconResolverBuilder()
                ),
                new ParticipantImageBuilder()
        );
        for (SportConfig overridableConfig : configChain) {
            overridableConfig.override(configBuilder);
        }
        // build runs only after every layer has been applied.
        return configBuilder.build();
    }


    private void addForDefaults(int sportId, SportConfig builder) {
        // HashMap.put replaces any earlier entry, so adding the same sport id twice keeps the
        // later SportConfig.
        defaultSportConfigBuilders.put(sportId, builder);
    }

    private void addForDuel(int sportId, SportConfig builder) {
        duelSportConfigBuilders.put(sportId, builder);
    }

    private void addForNoDuel(int sportId, SportConfig builder) {
        noDuelSportConfigBuilders.put(sportId, builder);
    }

    @Override
    public SportConfig forDefault(int sportId) {
        // Returns null for an id with no entry; ApplicationConfig.register checks for this and
        // skips such variants.
        return defaultSportConfigBuilders.get(sportId);
    }

    @Override
    public SportConfig forDuel(int sportId) {
        return duelSportConfigBuilders.get(sportId);
    }

    @Override
    public SportConfig forNoDuel(int sportId) {
        return noDuelSportConfigBuilders.get(sportId);
    }

}
