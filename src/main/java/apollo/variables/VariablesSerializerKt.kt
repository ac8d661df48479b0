/*
 * Collects the variables into an in-memory map by letting the serializer write its fields inside
 * one object.
 */
package apollo.variables

import x5.MapJsonWriter

/**
 * Converts the variables to a [VariablesSerializer.ValueMap]
 */
fun <D> VariablesSerializer<D>.toValueMap(customScalarAdapters: CustomScalarAdapters): VariablesSerializer.ValueMap {
  val writer = MapJsonWriter()
  writer.beginObject()
  this.serializeVariables(writer, customScalarAdapters)
  writer.endObject()
  // The root is a map because the fields are written between beginObject and endObject.
  @Suppress("UNCHECKED_CAST")
  return VariablesSerializer.ValueMap(writer.root() as Map<String, Any?>)
}
