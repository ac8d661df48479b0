package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.javalib.push.OnJobFinishedCallback;

/**
 * Counts the resent important requests (partial data updates) of one round and reports the round
 * finished once every request made through it has answered, with a result or an error.
 */
class RequestsMonitor {

    private int pending;
    private boolean finishRequested;
    private OnJobFinishedCallback jobFinished;

    synchronized Net.Request make() {
        pending++;
        return new Net.Request(Net.Type.DATA_UPDATE, new Net.Callback() {
            @Override
            public void onError(Net.Result response) {
                onRequestDone();
            }

            @Override
            public void onResult(Net.Result response) {
                onRequestDone();
            }
        });
    }

    /**
     * Called after the last make(): the callback runs at once when nothing is pending.
     */
    void onFinished(OnJobFinishedCallback jobFinished) {
        synchronized (this) {
            this.jobFinished = jobFinished;
            finishRequested = true;
            if (pending > 0) {
                return;
            }
        }
        jobFinished.onFinished();
    }

    private void onRequestDone() {
        OnJobFinishedCallback callback = null;
        synchronized (this) {
            pending--;
            if (pending == 0 && finishRequested) {
                callback = jobFinished;
            }
        }
        if (callback != null) {
            callback.onFinished();
        }
    }
}
