package eu.ralravik.javalib.push;

/**
 * Called once when a push job (a subscribe or unsubscribe round) has finished, whatever its
 * outcome.
 */
public interface OnJobFinishedCallback {

    /**
     * For callers that do not wait for the job.
     */
    OnJobFinishedCallback Dummy = new OnJobFinishedCallback() {
        @Override
        public void onFinished() {
        }
    };

    void onFinished();
}
