/*
 * Holds one ball's type and value; Builder.build throws if either is still null.
 */
package eu.ralravik.multiplatform.repository.model

data class Ball(
    val type: BallType,
    val value: String
) {

    class Builder {

        var type: BallType? = null
        var value: String? = null

        fun build(): Ball {
            return Ball(type!!, value!!)
        }
    }
}
