/*
 * Turns one data model into one result model in a single call.
 */
package eu.ralravik.multiplatform.core.base

interface UseCase<in DATA_MODEL, out RESULT_MODEL> {
    fun createModel(dataModel: DATA_MODEL): RESULT_MODEL
}
