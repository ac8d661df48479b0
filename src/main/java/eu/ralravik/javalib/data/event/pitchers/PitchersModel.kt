/*
 * The starting pitchers of both teams; either may be null.
 */
package eu.ralravik.javalib.data.event.pitchers

interface PitchersModel {
    val pitcherHome: PitcherModel?
    val pitcherAway: PitcherModel?
}
