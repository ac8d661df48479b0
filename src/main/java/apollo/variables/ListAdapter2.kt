/*
 * Reads and writes a JSON array by passing each element to the wrapped adapter in turn, so the
 * list keeps the array's element order.
 */
package apollo.variables

import x5.JsonReader
import x5.JsonWriter

internal class ListAdapter2<T>(
        private val wrappedAdapter: Adapter<T>,
) : Adapter<List<T>> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<T> {
        reader.beginArray()
        val result = mutableListOf<T>()
        while (reader.hasNext()) {
            // The loop relies on each call consuming exactly one element, so that hasNext then
            // sees the next element or the end of the array.
            result.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<T>) {
        writer.beginArray()
        value.forEach {
            wrappedAdapter.toJson(writer, customScalarAdapters, it)
        }
        writer.endArray()
    }
}
