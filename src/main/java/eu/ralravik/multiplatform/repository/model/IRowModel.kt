/*
 * Read-only row data: overs, balls, runs, bowler-to-batsman info and score.
 */
package eu.ralravik.multiplatform.repository.model

interface IRowModel {
    val overs: String?
    val balls: List<Ball>
    val runs: String?
    val bowlerToBatsmanInfo: String?
    val score: String?
}
