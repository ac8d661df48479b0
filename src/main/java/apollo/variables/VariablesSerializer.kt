package apollo.variables

import x5.JsonWriter

/**
 * Interface for types holding variable values.
 */
interface VariablesSerializer<D> {
  /**
   * @param writer the [JsonWriter] being written to. The json contents will be `{"var1": ..., "var2": ...}`.
   */
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)

  /**
   * Holds the variables keyed by name, as built by toValueMap.
   */
  class ValueMap(val valueMap: Map<String, Any?>)
}
