/*
 * Threading helpers: start a named thread that receives itself, run work on the main looper
 * (inline when already on it, otherwise posted), post delayed main-thread work, and clamp Float
 * and Long values into a range.
 */
package com.evnorix.ixvilin.utils.extensions

import android.os.Handler
import android.os.Looper

fun startNamedThread(name: String, block: (thread: Thread) -> Unit): Thread {
    return Thread { block(Thread.currentThread()) }.apply {
        this.name = name
        start()
    }
}

private val mainHandler = Handler(Looper.getMainLooper())

fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        mainHandler.post(block)
    }
}

fun runOnMainThreadDelayed(delayMs: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMs)
}

inline fun Float.clamp(min: Float, max: Float): Float {
    var clamped = this

    // Max is checked first, so when min exceeds max the result is max; for example, 5f.clamp(10f,
    // 3f) gives 3f.
    if (clamped > max) {
        clamped = max
    } else if (clamped < min) {
        clamped = min
    }

    return clamped
}

inline fun Long.clamp(min: Long, max: Long): Long {
    var clamped = this

    if (clamped > max) {
        clamped = max
    } else if (clamped < min) {
        clamped = min
    }

    return clamped
}
