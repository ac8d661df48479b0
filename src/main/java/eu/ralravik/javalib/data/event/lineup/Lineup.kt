package eu.ralravik.javalib.data.event.lineup

interface Lineup {
    val groups: List<Group>
    val formations: List<Formation>
    val formationName: String?

    /**
     * When this lineup was made, in milliseconds.
     */
    fun lastUpdate(): Long
}
