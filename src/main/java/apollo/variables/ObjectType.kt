package apollo.variables

/**
 * An object type with its key fields and implemented interfaces.
 */
class ObjectType(
    name: String,
    val keyFields: List<String> = emptyList(),
    val implements: List<Any> = emptyList()
) : NamedType(name, null)
