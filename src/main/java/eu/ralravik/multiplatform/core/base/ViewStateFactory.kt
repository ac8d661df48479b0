/*
 * Builds a view state from a model together with a state.
 */
package eu.ralravik.multiplatform.core.base

interface ViewStateFactory<in MODEL, in STATE, out VIEW_STATE> {

    fun create(model: MODEL, state: STATE): VIEW_STATE
}
