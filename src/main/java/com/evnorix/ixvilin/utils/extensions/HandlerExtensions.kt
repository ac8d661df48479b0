/*
 * Reorders postDelayed's arguments so the delay comes first and a trailing lambda can follow.
 */
package com.evnorix.ixvilin.utils.extensions

import android.os.Handler

fun Handler.postDelayedAction(delayMs: Long, action: () -> Unit) = postDelayed(
    action,
    delayMs
)
