package eu.ralravik.RalraVik_cz.data

/**
 * A participant's type id (see Common.ParticipantType); 0 until a feed sets it, and the type's name
 * from the participant page feed (for a player, the position), null until set. Mutable, because the
 * participant model's builder changes it in place.
 */
data class ParticipantTypeModel(var id: Int = 0, var name: String? = null)
