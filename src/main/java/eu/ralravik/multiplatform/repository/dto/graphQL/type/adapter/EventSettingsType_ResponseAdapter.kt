/*
 * Converts EventSettingsType values to and from their JSON string form for Apollo, reading through
 * the enum's safeValueOf and writing its rawValue.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventSettingsType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object EventSettingsType_ResponseAdapter : Adapter<EventSettingsType> {
    /**
     * Reads one string token and hands it to safeValueOf; if the reader returns null, the !!
     * throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSettingsType =
        EventSettingsType.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventSettingsType,
    ) {
        // Writes the raw wire string rather than the Kotlin constant name.
        writer.value(value.rawValue)
    }
}
