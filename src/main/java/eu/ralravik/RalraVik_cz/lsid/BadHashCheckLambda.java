/*
 * Callback that receives the boolean outcome of a check.
 */
package eu.ralravik.RalraVik_cz.lsid;

public interface BadHashCheckLambda {
    void checkResult(boolean result);
}
