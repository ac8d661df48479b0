/*
 * Registers, per sport id, up to three SportConfig variants taken from one SportFactory: a default
 * one, a duel one and a no-duel one, each kept in its own map. The maps are filled once in init
 * and after that are only read, through forDefault, forDuel and forNoDuel. makeConfig takes
 * whichever SportConfig the caller picked and layers it over the factory's default config and that
 * config's own parents, with every layer writing into one Config.Builder.
 */
package eu.ralravik.multiplatform.config.sport

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config

class SportConfigFactoryImpl : SportConfigFactory {
    /**
     * Default variant per sport id; every sport registered in init gets an entry here.
     */
    private val defaultSportConfigBuilders = mutableMapOf<Int, SportConfig>()
    /**
     * Duel variant per sport id; sports registered only for defaults and no-duel, such as Cycling
     * or Biathlon, get no entry here.
     */
    private val duelSportConfigBuilders = mutableMapOf<Int, SportConfig>()
    /**
     * No-duel variant per sport id, filled only for the sports that call addForNoDuel, among them
     * Golf, Motorsport, Cycling and Biathlon.
     */
    private val noDuelSportConfigBuilders = mutableMapOf<Int, SportConfig>()
    /**
     * Single SportFactory shared by init and makeConfig, so parent configs and the base default
     * config come from the same factory as the registered variants.
     */
    private val sportFactory = SportFactory()

    /**
     * Runs once per instance and calls every factory method eagerly, so constructing this class
     * builds all registered SportConfig objects up front. Keys are sport.id, so if two
     * registrations used the same id in one map, the later one would replace the earlier.
     */
    init {
        // The three sub-factories are read once here and reused for every registration below.
        val defaultFactory = sportFactory.defaults
        val duelFactory = sportFactory.duel
        val noDuelFactory = sportFactory.noDuel

        addForDefaults(
            Sport.Soccer,
            defaultFactory.soccer()
        )
        addForDuel(
            Sport.Soccer,
            duelFactory.soccer()
        )

        addForDefaults(
            Sport.Tennis,
            defaultFactory.tennis()
        )
        addForDuel(
            Sport.Tennis,
            duelFactory.tennis()
        )

        addForDefaults(
            Sport.Basketball,
            defaultFactory.basketball()
        )
        addForDuel(
            Sport.Basketball,
            duelFactory.basketball()
        )

        addForDefaults(
            Sport.Hockey,
            defaultFactory.hockey()
        )
        addForDuel(
            Sport.Hockey,
            duelFactory.hockey()
        )

        addForDefaults(
            Sport.AmericanFootball,
            defaultFactory.americanFootbal()
        )
        addForDuel(
            Sport.AmericanFootball,
            duelFactory.americanFootbal()
        )

        addForDefaults(
            Sport.Baseball,
            defaultFactory.baseball()
        )
        addForDuel(
            Sport.Baseball,
            duelFactory.baseball()
        )

        addForDefaults(
            Sport.Handball,
            defaultFactory.handball()
        )
        addForDuel(
            Sport.Handball,
            duelFactory.handball()
        )

        addForDefaults(
            Sport.RugbyUnion,
            defaultFactory.rugbyUnion()
        )
        addForDuel(
            Sport.RugbyUnion,
            duelFactory.rugbyUnion()
        )

        addForDefaults(
            Sport.Floorball,
            defaultFactory.floorball()
        )
        addForDuel(
            Sport.Floorball,
            duelFactory.floorball()
        )

        addForDefaults(
            Sport.Bandy,
            defaultFactory.bandy()
        )
        addForDuel(
            Sport.Bandy,
            duelFactory.bandy()
        )

        addForDefaults(
            Sport.Futsal,
            defaultFactory.futsal()
        )
        addForDuel(
            Sport.Futsal,
            duelFactory.futsal()
        )

        addForDefaults(
            Sport.Volleyball,
            defaultFactory.volleyball()
        )
        addForDuel(
            Sport.Volleyball,
            duelFactory.volleyball()
        )

        addForDefaults(
            Sport.Cricket,
            defaultFactory.cricket()
        )
        addForDuel(
            Sport.Cricket,
            duelFactory.cricket()
        )

        addForDefaults(
            Sport.Darts,
            defaultFactory.darts()
        )
        addForDuel(
            Sport.Darts,
            duelFactory.darts()
        )

        addForDefaults(
            Sport.Snooker,
            defaultFactory.snooker()
        )
        addForDuel(
            Sport.Snooker,
            duelFactory.snooker()
        )

        addForDefaults(
            Sport.Boxing,
            defaultFactory.boxing()
        )
        addForDuel(
            Sport.Boxing,
            duelFactory.boxing()
        )

        addForDefaults(
            Sport.BeachVolleyball,
            defaultFactory.beachVolleyball()
        )
        addForDuel(
            Sport.BeachVolleyball,
            duelFactory.beachVolleyball()
        )

        addForDefaults(
            Sport.AussieRules,
            defaultFactory.aussieRules()
        )
        addForDuel(
            Sport.AussieRules,
            duelFactory.aussieRules()
        )

        addForDefaults(
            Sport.RugbyLeague,
            defaultFactory.rugbyLeague()
        )
        addForDuel(
            Sport.RugbyLeague,
            duelFactory.rugbyLeague()
        )

        addForDefaults(
            Sport.Badminton,
            defaultFactory.badminton()
        )
        addForDuel(
            Sport.Badminton,
            duelFactory.badminton()
        )

        addForDefaults(
            Sport.WaterPolo,
            defaultFactory.waterPolo()
        )
        addForDuel(
            Sport.WaterPolo,
            duelFactory.waterPolo()
        )

        addForDefaults(
            Sport.Golf,
            defaultFactory.golf()
        )
        addForDuel(
            Sport.Golf,
            duelFactory.golf()
        )
        // Golf is one of the sports with all three variants, so a caller can get it from
        // forDefault, forDuel or forNoDuel.
        addForNoDuel(
            Sport.Golf,
            noDuelFactory.golf()
        )

        addForDefaults(
            Sport.FieldHockey,
            defaultFactory.fieldHockey()
        )
        addForDuel(
            Sport.FieldHockey,
            duelFactory.fieldHockey()
        )

        addForDefaults(
            Sport.TableTennis,
            defaultFactory.tableTennis()
        )
        addForDuel(
            Sport.TableTennis,
            duelFactory.tableTennis()
        )

        addForDefaults(
            Sport.BeachSoccer,
            defaultFactory.beachSoccer()
        )
        addForDuel(
            Sport.BeachSoccer,
            duelFactory.beachSoccer()
        )

        addForDefaults(
            Sport.MMA,
            defaultFactory.mma()
        )
        addForDuel(
            Sport.MMA,
            duelFactory.mma()
        )

        addForDefaults(
            Sport.Netball,
            defaultFactory.netball()
        )
        addForDuel(
            Sport.Netball,
            duelFactory.netball()
        )

        addForDefaults(
            Sport.Pesapallo,
            defaultFactory.pesapallo()
        )
        addForDuel(
            Sport.Pesapallo,
            duelFactory.pesapallo()
        )

        addForDefaults(
            Sport.Motorsport,
            defaultFactory.motorsport()
        )
        addForDuel(
            Sport.Motorsport,
            duelFactory.motorsport()
        )
        // Motorsport, AutoRacing and MotoRacing likewise register all three variants.
        addForNoDuel(
            Sport.Motorsport,
            noDuelFactory.motorsport()
        )

        addForDefaults(
            Sport.AutoRacing,
            defaultFactory.autoRacing()
        )
        addForDuel(
            Sport.AutoRacing,
            duelFactory.autoRacing()
        )
        addForNoDuel(
            Sport.AutoRacing,
            noDuelFactory.autoRacing()
        )

        addForDefaults(
            Sport.MotoRacing,
            defaultFactory.motoRacing()
        )
        addForDuel(
            Sport.MotoRacing,
            duelFactory.motoRacing()
        )
        addForNoDuel(
            Sport.MotoRacing,
            noDuelFactory.motoRacing()
        )

        // Cycling and HorseRacing register only default and no-duel variants, with no duel entry.
        addForDefaults(
            Sport.Cycling,
            defaultFactory.cycling()
        )
        addForNoDuel(
            Sport.Cycling,
            noDuelFactory.cycling()
        )

        addForDefaults(
            Sport.HorseRacing,
            defaultFactory.horseRacing()
        )
        addForNoDuel(
            Sport.HorseRacing,
            noDuelFactory.horseRacing()
        )

        addForDefaults(
            Sport.Esports,
            defaultFactory.esports()
        )
        addForDuel(
            Sport.Esports,
            duelFactory.esports()
        )

        // WinterSports through Biathlon likewise have default and no-duel variants but no duel
        // one.
        addForDefaults(
            Sport.WinterSports,
            defaultFactory.winterSports()
        )
        addForNoDuel(
            Sport.WinterSports,
            noDuelFactory.winterSports()
        )

        addForDefaults(
            Sport.SkiJumping,
            defaultFactory.skiJumping()
        )
        addForNoDuel(
            Sport.SkiJumping,
            noDuelFactory.skiJumping()
        )

        addForDefaults(
            Sport.AlpineSkiing,
            defaultFactory.alpineSkiing()
        )
        addForNoDuel(
            Sport.AlpineSkiing,
            noDuelFactory.alpineSkiing()
        )

        addForDefaults(
            Sport.CrossCountry,
            defaultFactory.crossCountry()
        )
        addForNoDuel(
            Sport.CrossCountry,
            noDuelFactory.crossCountry()
        )

        addForDefaults(
            Sport.Biathlon,
            defaultFactory.biathlon()
        )
        addForNoDuel(
            Sport.Biathlon,
            noDuelFactory.biathlon()
        )

        // Kabaddi, like Soccer or Esports, has default and duel variants but no no-duel one.
        addForDefaults(
            Sport.Kabaddi,
            defaultFactory.kabaddi()
        )
        addForDuel(
            Sport.Kabaddi,
            duelFactory.kabaddi()
        )
    }

    /**
     * Builds a Config by applying three layers in order: the factory's defaultConfig, then
     * sportConfig's parents in list order, then sportConfig itself. Each override receives the
     * same builder, so if two layers assign the same builder field, the value assigned last is the
     * one that reaches build(). The sportConfig need not come from the maps here.
     */
    override fun makeConfig(sportConfig: SportConfig): Config {
        val builders = mutableListOf<SportConfig>().also {
            it += sportFactory.defaults.defaultConfig()
            // Parents are resolved with the shared sportFactory; a config that does not override
            // getParentConfigs adds none, leaving only the default layer and the config itself.
            it += sportConfig.getParentConfigs(sportFactory)
            it += sportConfig
        }

        // apply runs every override on one fresh builder before build() is called, so the result
        // reflects all layers.
        return Config.Builder().apply {
            builders.forEach {
                it.override(this)
            }
        }.build()
    }

    /**
     * These helpers store into a map keyed by the sport's numeric id, replacing any earlier entry
     * for that id, and only init calls them.
     */
    private fun addForDefaults(sport: Sport, config: SportConfig) {
        defaultSportConfigBuilders[sport.id] = config
    }

    private fun addForDuel(sport: Sport, config: SportConfig) {
        duelSportConfigBuilders[sport.id] = config
    }

    private fun addForNoDuel(sport: Sport, config: SportConfig) {
        noDuelSportConfigBuilders[sport.id] = config
    }

    /**
     * Lookups are plain map reads: an id never registered in the chosen map gives null, with no
     * fallback to one of the other maps.
     */
    override fun forDefault(sportId: Int): SportConfig? {
        return defaultSportConfigBuilders[sportId]
    }

    override fun forDuel(sportId: Int): SportConfig? {
        return duelSportConfigBuilders[sportId]
    }

    override fun forNoDuel(sportId: Int): SportConfig? {
        return noDuelSportConfigBuilders[sportId]
    }
}
