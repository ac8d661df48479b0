/*
 * Mutable pitcher record whose fields all start null until set.
 */
package eu.ralravik.javalib.data.event.pitchers

class PitcherModelImpl : PitcherModel {
    override var name: String? = null
    override var wins: String? = null
    override var losses: String? = null
}
