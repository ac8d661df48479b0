/*
 * Builds every no-duel sport config once, when the factory is constructed, and hands back that
 * same object on each later call. Callers that ask for a sport twice share one instance and
 * whatever state it holds. The fields are typed as SportConfig, so callers see only that interface
 * and not the concrete class.
 */
package eu.ralravik.multiplatform.config.sport.noDuel

import eu.ralravik.multiplatform.config.sport.SportConfig

/**
 * The no-duel (race, many-participant) configs, one shared instance each, laid over the sport's base config.
 */
class NoDuelFactory {
    /**
     * All twelve configs are created eagerly, in this order, even if only one is ever requested.
     */
    private val defaultConfig: SportConfig = DefaultConfig()
    private val alpineSkiing: SportConfig = AlpineSkiing()
    private val autoRacing: SportConfig = AutoRacing()
    private val biathlon: SportConfig = Biathlon()
    private val crossCountry: SportConfig = CrossCountry()
    private val cycling: SportConfig = Cycling()
    private val golf: SportConfig = Golf()
    private val horseRacing: SportConfig = HorseRacing()
    private val motoRacing: SportConfig = MotoRacing()
    private val motorsport: SportConfig = Motorsport()
    private val skiJumping: SportConfig = SkiJumping()
    private val winterSports: SportConfig = WinterSports()

    /**
     * Each getter returns the stored field and never builds a new object, so repeated calls give
     * the identical instance.
     */
    fun defaultConfig() = defaultConfig
    fun alpineSkiing() = alpineSkiing
    fun autoRacing() = autoRacing
    fun biathlon() = biathlon
    fun crossCountry() = crossCountry
    fun cycling() = cycling
    fun golf() = golf
    fun horseRacing() = horseRacing
    fun motoRacing() = motoRacing
    fun motorsport() = motorsport
    fun skiJumping() = skiJumping
    fun winterSports() = winterSports
}
