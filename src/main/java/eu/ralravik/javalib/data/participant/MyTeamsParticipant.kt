package eu.ralravik.javalib.data.participant

/**
 * A team (participant) as "my teams" keep it: by id, under a sport.
 */
interface MyTeamsParticipant {
    val id: String

    fun getSportId(): Int
}
