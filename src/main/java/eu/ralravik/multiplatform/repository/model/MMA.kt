/*
 * Holds the round an MMA fight finished in, built through a chainable builder defaulting to 0.
 */
package eu.ralravik.multiplatform.repository.model

data class MMA(
    val finishedInRound: Int
) {
    data class Builder(var finishedInRound: Int = 0) {
        fun build() = MMA(finishedInRound)
        fun finishedInRound(finishedInRound: Int) =
            apply { this.finishedInRound = finishedInRound }
    }
}
