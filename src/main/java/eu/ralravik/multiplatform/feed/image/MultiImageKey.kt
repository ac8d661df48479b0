/*
 * Maps short string codes of image fields to keys; getByIndex returns null for unknown codes.
 */
package eu.ralravik.multiplatform.feed.image

enum class MultiImageKey(private val index: String) {
    START("IMM"), END("IME"), WIDTH("IMW"), PATH("IMP");

    companion object {
        private val valuesMap = values().associateBy(MultiImageKey::index)
        fun getByIndex(index: String): MultiImageKey? = valuesMap[index]
    }
}
