/*
 * Turns one data model into a result model in a single call.
 */
package eu.ralravik.multiplatform.core.base;

public interface UseCase<DATA_MODEL, RESULT_MODEL
        > {
    RESULT_MODEL createModel(DATA_MODEL dataModel);
}
