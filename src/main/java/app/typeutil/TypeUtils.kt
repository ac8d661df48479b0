/*
 * Gives any reflective Type its raw Class through Types.getRawType.
 */
package app.typeutil

import app.typeutil.Types
import java.lang.reflect.Type

fun Type.rawType(): Class<*> {
    return Types.getRawType(this)
}
