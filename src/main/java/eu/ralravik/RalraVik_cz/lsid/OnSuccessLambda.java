/*
 * Callback with no arguments, invoked to signal a successful operation.
 */
package eu.ralravik.RalraVik_cz.lsid;

public interface OnSuccessLambda {
    void onSuccess();
}
