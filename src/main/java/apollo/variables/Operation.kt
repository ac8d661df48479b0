package apollo.variables

import x5.JsonWriter

/**
 * An operation with a document, a name and an adapter for its data.
 */
interface Operation<D : Operation.Data> : VariablesSerializer<D> {
  interface Data
  /**
   * An [Adapter] for [Operation.Data].
   */
  fun adapter(): Adapter<D>
  fun name(): String
  fun document(): String

  /**
   * Writes only the variable fields; callers open and close the enclosing object, as toValueMap
   * does.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
}
