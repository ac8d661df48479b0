/*
 * Lets a String property accept any JSON value by storing that value's raw JSON text, so the
 * object {"a":1} becomes the string {"a":1} and a JSON string keeps its quotes.
 */
package eu.ralravik.multiplatform.user.dataSync.getData

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

object JsonAsStringSerializer : JsonTransformingSerializer<String>(String.serializer()){
    override fun transformDeserialize(element: JsonElement): JsonElement {
        return JsonPrimitive(element.toString())
    }
}
