/*
 * Turns a sequence of feed elements into a BallByBall model by filling nested builders: tabs hold
 * rows, and rows hold balls. Each value element is matched by its property key and written into
 * the current tab, row or ball builder, which the getOrCreate calls supply. A tab-title value
 * stores the tab in progress before naming the next one. A ball-type value stores the ball in
 * progress before typing the next one. An END_ROW anchor stores the current row. So a ball's type
 * must arrive before its value, and a row's fields must arrive before its END_ROW.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.DelimiterType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.BallByBall
import eu.ralravik.multiplatform.repository.model.BallType

class BallByBallFeedObjectFactory : LsFeedObjectFactory<BallByBall.Builder, BallByBall>({ BallByBall.Builder() }) {

    override fun buildModel(modelBuilder: BallByBall.Builder): BallByBall {
        return modelBuilder.build()
    }

    // Only END_ROW has an effect here, storing the current row of the current tab; every other
    // delimiter type is ignored.
    override fun onAnchor(modelBuilder: BallByBall.Builder, anchor: FeedElement.Anchor) {
        when (anchor.delimiterType) {
            DelimiterType.END_ROW -> modelBuilder.getOrCreateTabBuilder().storeRow()
            else -> Unit
        }
    }

    override fun onValue(modelBuilder: BallByBall.Builder, value: FeedElement.Value) {
        when (value.property) {
            // The title opens a tab: storeTab runs first, and the name is then set on the tab
            // builder returned afterwards.
            BBB_TAB_TITLE -> {
                modelBuilder.apply {
                    storeTab()
                    getOrCreateTabBuilder().apply {
                        tabName = value.value
                    }
                }
            }
            BBB_OVERS -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateRowBuilder().overs = value.value
            }
            BBB_RUNS -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateRowBuilder().runs = value.value
            }
            BBB_SCORE -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateRowBuilder().score = value.value
            }
            BBB_BOWLER_TO_BATSMAN_INFO -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateRowBuilder().bowlerToBatsmanInfo = value.value
            }
            // A ball type opens a ball, so storeBall runs before the type is set; a following
            // BBB_BALL_VALUE fills that same ball builder.
            BBB_BALL_TYPE -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateRowBuilder().apply {
                    storeBall()
                    getOrCreateBallBuilder().apply {
                        // The raw string is mapped through BallType.findById; what an unknown id
                        // yields depends on findById.
                        type = BallType.findById(value.value)
                    }
                }
            }
            BBB_BALL_VALUE -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateRowBuilder().getOrCreateBallBuilder().apply {
                    // The "this." is required because the parameter "value" shadows the ball
                    // builder's property inside apply; a bare "value" would name the read-only
                    // parameter, and the assignment would not compile.
                    this.value = value.value
                }
            }
            "A1" -> modelBuilder.metaDataBuilder.sign(value.value)
        }
    }

    // Property keys that onValue matches against each FeedElement.Value.property.
    companion object {
        const val BBB_TAB_TITLE = "BBA"
        const val BBB_OVERS = "BBB"
        const val BBB_RUNS = "BBC"
        const val BBB_SCORE = "BBD"
        const val BBB_BOWLER_TO_BATSMAN_INFO = "BBE"
        const val BBB_BALL_TYPE = "BBF"
        const val BBB_BALL_VALUE = "BBG"
    }
}
