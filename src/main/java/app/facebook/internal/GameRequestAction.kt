/*
 * Game request actions, each mapped to its lowercase snake_case string by getValue.
 */
package app.facebook.internal

enum class GameRequestAction(private val value: String) {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    fun getValue(): String = value
}
