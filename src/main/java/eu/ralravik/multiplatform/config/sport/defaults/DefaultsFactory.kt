/*
 * Holds one base SportConfig per sport plus defaultConfig, each built when the factory is
 * constructed, and returns them through getters named after the fields. Nothing here maps sport
 * ids to configs, so callers pick the getter themselves. Each getter returns the same instance on
 * every call, so all callers of one factory share these configs.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.config.sport.SportConfig

/**
 * The sports' base configs, one shared instance each; defaultConfig is the global default every config starts from.
 */
class DefaultsFactory {
    /**
     * Kotlin runs these initialisers in declaration order during construction, so a config
     * constructor that throws stops the whole factory from being built.
     */
    private val defaultConfig: SportConfig = DefaultConfig()
    /**
     * These names are not imported, so they resolve to classes of this package, and DuelFactory's
     * like-named classes are different ones.
     */
    private val alpineSkiing: SportConfig = AlpineSkiing()
    private val americanFootbal: SportConfig = AmericanFootball()
    private val aussieRules: SportConfig = AussieRules()
    private val autoRacing: SportConfig = AutoRacing()
    private val badminton: SportConfig = Badminton()
    private val bandy: SportConfig = Bandy()
    private val baseball: SportConfig = Baseball()
    private val basketball: SportConfig = Basketball()
    private val beachSoccer: SportConfig = BeachSoccer()
    private val beachVolleyball: SportConfig = BeachVolleyball()
    /**
     * Biathlon, like alpine skiing, cross country, cycling, horse racing, ski jumping and winter
     * sports, has a base config here but no field in DuelFactory.
     */
    private val biathlon: SportConfig = Biathlon()
    private val boxing: SportConfig = Boxing()
    private val cricket: SportConfig = Cricket()
    private val crossCountry: SportConfig = CrossCountry()
    private val cycling: SportConfig = Cycling()
    private val darts: SportConfig = Darts()
    private val esports: SportConfig = Esports()
    private val fieldHockey: SportConfig = FieldHockey()
    private val floorball: SportConfig = Floorball()
    private val futsal: SportConfig = Futsal()
    private val golf: SportConfig = Golf()
    private val handball: SportConfig = Handball()
    private val hockey: SportConfig = Hockey()
    private val horseRacing: SportConfig = HorseRacing()
    private val kabaddi: SportConfig = Kabaddi()
    private val mma: SportConfig = Mma()
    private val motoRacing: SportConfig = MotoRacing()
    private val motorsport: SportConfig = Motorsport()
    private val netball: SportConfig = Netball()
    private val pesapallo: SportConfig = Pesapallo()
    private val rugbyLeague: SportConfig = RugbyLeague()
    private val rugbyUnion: SportConfig = RugbyUnion()
    private val skiJumping: SportConfig = SkiJumping()
    private val snooker: SportConfig = Snooker()
    private val soccer: SportConfig = Soccer()
    private val tableTennis: SportConfig = TableTennis()
    private val tennis: SportConfig = Tennis()
    private val volleyball: SportConfig = Volleyball()
    private val waterPolo: SportConfig = WaterPolo()
    private val winterSports: SportConfig = WinterSports()

    /**
     * Each getter returns the stored field and never a new object; two separate factories hold
     * separate instances.
     */
    fun defaultConfig() = defaultConfig
    fun alpineSkiing() = alpineSkiing
    fun americanFootbal() = americanFootbal
    fun aussieRules() = aussieRules
    fun autoRacing() = autoRacing
    fun badminton() = badminton
    fun bandy() = bandy
    fun baseball() = baseball
    fun basketball() = basketball
    fun beachSoccer() = beachSoccer
    fun beachVolleyball() = beachVolleyball
    fun biathlon() = biathlon
    fun boxing() = boxing
    fun cricket() = cricket
    fun crossCountry() = crossCountry
    fun cycling() = cycling
    fun darts() = darts
    fun esports() = esports
    fun fieldHockey() = fieldHockey
    fun floorball() = floorball
    fun futsal() = futsal
    fun golf() = golf
    fun handball() = handball
    fun hockey() = hockey
    fun horseRacing() = horseRacing
    fun kabaddi() = kabaddi
    fun mma() = mma
    fun motoRacing() = motoRacing
    fun motorsport() = motorsport
    fun netball() = netball
    fun pesapallo() = pesapallo
    fun rugbyLeague() = rugbyLeague
    fun rugbyUnion() = rugbyUnion
    fun skiJumping() = skiJumping
    fun snooker() = snooker
    fun soccer() = soccer
    fun tableTennis() = tableTennis
    fun tennis() = tennis
    fun volleyball() = volleyball
    fun waterPolo() = waterPolo
    /**
     * There is no lookup by sport id here; each sport is reached only through its own named
     * getter.
     */
    fun winterSports() = winterSports
}
