/*
 * Names two attempt counts for passing on an error: 0 sends it immediately, and 3 sends it after
 * three attempts.
 */
package eu.ralravik.multiplatform.core.ui.networkState;

public final class ResponseFlowInterceptorsExt {
    public static final int PROPAGATE_ERROR_AFTER_THREE_ATTEMPTS = 3;
    public static final int PROPAGATE_ERROR_IMMEDIATELY = 0;
    public static final ResponseFlowInterceptorsExt INSTANCE = new ResponseFlowInterceptorsExt();

    private ResponseFlowInterceptorsExt() {
    }

}
