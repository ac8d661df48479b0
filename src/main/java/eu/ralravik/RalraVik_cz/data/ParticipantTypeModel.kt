package eu.ralravik.RalraVik_cz.data

/**
 * A participant's type id (see Common.ParticipantType); 0 until a feed sets it. Mutable, because
 * the participant model's builder changes it in place.
 */
data class ParticipantTypeModel(var id: Int = 0)
