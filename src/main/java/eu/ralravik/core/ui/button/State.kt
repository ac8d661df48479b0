package eu.ralravik.core.ui.button

/**
 * Three single-instance button states, compared by identity.
 */
sealed interface State {
    object INACTIVE : State

    object ACTIVE : State

    object LOADING : State
}
