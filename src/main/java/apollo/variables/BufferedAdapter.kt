package apollo.variables

import x5.BufferedJsonReader
import x5.JsonReader
import x5.JsonWriter
import x5.MapJsonWriter
import x5.writeAny

/**
 * An adapter that reads and writes the wrapped value inside a json object.
 *
 * When [buffered] is set, the whole value is buffered in memory first.
 */
internal class BufferedAdapter<T>(
    private val wrappedAdapter: Adapter<T>,
    private val buffered: Boolean,
) : Adapter<T> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        // When buffered, the object is read from the reader returned by buffer rather than the
        // original stream.
        val bufferedReader = if (buffered) BufferedJsonReader.buffer(reader) else reader
        bufferedReader.beginObject()
        val value = wrappedAdapter.fromJson(bufferedReader, customScalarAdapters)
        bufferedReader.endObject()
        return value
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        if (!buffered || writer is MapJsonWriter) {
            /**
             * If we already have a MapJsonWriter, no need to reencode.
             */
            writer.beginObject()
            wrappedAdapter.toJson(writer, customScalarAdapters, value)
            writer.endObject()
        } else {
            // Buffered writing builds the object as a map first, then copies it to the real writer
            // with writeAny.
            val jsonWriter = MapJsonWriter()
            jsonWriter.beginObject()
            wrappedAdapter.toJson(jsonWriter, customScalarAdapters, value)
            jsonWriter.endObject()
            // An object was just written, so root is expected to be set; a null throws here.
            val jsonNumber: Any = jsonWriter.root()!!

            writeAny(writer, jsonNumber)
        }
    }
}
