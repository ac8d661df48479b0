/*
 * Wraps an optional sign string, built through a chainable builder whose sign defaults to null.
 */
package eu.ralravik.multiplatform.repository.model

data class MetaData(val sign: String?) {

    class Builder(var sign: String? = null) {
        fun sign(actualSign: String) = apply { sign = actualSign }

        fun build() = MetaData(sign)
    }

    companion object {
        val EMPTY = MetaData("")
    }

}
