package app.typeutil

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Reflection helpers for generic [Type]s.
 */
object Types {
    /**
     * The class a type erases to: List<String> gives List, String[] gives String[], a wildcard
     * gives its upper bound and a type variable gives Object.
     */
    @JvmStatic
    fun getRawType(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
        is WildcardType -> getRawType(type.upperBounds[0])
        is TypeVariable<*> -> Any::class.java
        else -> throw IllegalArgumentException("Unsupported type: $type")
    }
}
