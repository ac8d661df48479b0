/*
 * Creates a TaskBarrier for taskCount tasks, hands it to the block, then calls awaitCompletion on
 * it before returning.
 */
package com.evnorix.ixvilin.utils.extensions

import app.playback.TaskBarrier

inline fun build(taskCount: Int, block: (barrier: TaskBarrier) -> Unit) {
    val barrier = TaskBarrier(taskCount)
    block(barrier)
    barrier.awaitCompletion()
}
