package eu.ralravik.javalib.push;

/**
 * Plans a later subscribe round after a failed request, and drops the plan after a success.
 */
public interface ReSubscribeScheduler {

    void scheduleResubscribe();

    void cancelScheduledResubscribe();
}
