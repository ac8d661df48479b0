/*
 * An immutable lineup of groups and formations that reports when it was made.
 */
package eu.ralravik.javalib.data.event.lineup

class LineupImpl(
    override val groups: List<Group>,
    override val formations: List<Formation>,
    override val formationName: String?
) : Lineup {

    /**
     * Set once when the object is made, so lastUpdate gives the creation time.
     */
    private val createdTimeMillis: Long = System.currentTimeMillis()

    override fun lastUpdate(): Long = createdTimeMillis
}
