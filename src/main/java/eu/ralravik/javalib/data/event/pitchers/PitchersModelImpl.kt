/*
 * Mutable holder of both pitchers, each null until assigned.
 */
package eu.ralravik.javalib.data.event.pitchers

class PitchersModelImpl : PitchersModel {
    override var pitcherHome: PitcherModel? = null
    override var pitcherAway: PitcherModel? = null
}
