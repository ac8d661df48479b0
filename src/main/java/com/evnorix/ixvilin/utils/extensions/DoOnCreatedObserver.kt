package com.evnorix.ixvilin.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class DoOnCreatedObserver: DefaultLifecycleObserver {
    lateinit var fragment: Fragment
    lateinit var lifecycle: Lifecycle
    lateinit var block: (Fragment) -> Unit

    // Stops observing and runs the block once the lifecycle is created.
    override fun onCreate(owner: LifecycleOwner) {
        // Removed before the block runs, so the block runs only once.
        lifecycle.removeObserver(this)
        block(fragment)
    }
}
