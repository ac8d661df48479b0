/*
 * Converts ParticipantTypeSide values to and from JSON strings for Apollo. Reading goes through
 * safeValueOf, so unknown strings become UNKNOWN__. Writing emits the rawValue.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.type.ParticipantTypeSide
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ParticipantTypeSide_ResponseAdapter : Adapter<ParticipantTypeSide> {
    /**
     * For example, "HOME" gives HOME and "LEFT" gives UNKNOWN__. If the reader returns null, the
     * !! throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantTypeSide =
        ParticipantTypeSide.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ParticipantTypeSide,
    ) {
        // UNKNOWN__ is written out as the literal "UNKNOWN__". The original unrecognised string is
        // lost once it has been read.
        writer.value(value.rawValue)
    }
}
