package eu.ralravik.RalraVik_cz.push

import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner
import eu.ralravik.javalib.push.ReSubscribeScheduler

/**
 * Plans the push re-subscription as the JobPlanner's network-bound worker, and cancels it.
 */
class ReSubscribeSchedulerImpl(private val jobPlanner: JobPlanner) : ReSubscribeScheduler {

    override fun scheduleResubscribe() {
        jobPlanner.planResubscribePushToken()
    }

    override fun cancelScheduledResubscribe() {
        jobPlanner.cancelResubscribePushToken()
    }
}
