package eu.ralravik.RalraVik_cz.fragment

import android.os.Bundle

/**
 * Lets a fragment decide how to handle a new Bundle that arrives
 * while the same fragment is already shown.
 **/
interface FragmentNavigationManager {
    /**
     * Should be called when new bundle is supplied. Handle it ONLY
     * when it returns true
     */
    fun shouldAcceptNewBundle(newArgs: Bundle): Boolean

    /**
     * Will be called when new bundle arrived and shouldAcceptNewBundle was true.
     * Detail must save new bundle and reload data.
     */
    fun onNewBundle(newArgs: Bundle) {}

    /**
     * Will be called when the same fragment is opened again and shouldAcceptNewBundle is false
     * so detail can scroll to top or handle other use cases.
     */
    fun onSameFragment() {}
}
