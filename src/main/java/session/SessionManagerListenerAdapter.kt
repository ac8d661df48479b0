/*
 * Gives every SessionManagerListener callback an empty body that returns Unit, so a subclass
 * overrides only the session events it needs. T narrows the listener to one Session subtype.
 */
package session

import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * [SessionManagerListener] whose callbacks all do nothing, so a listener overrides only the
 * session events it reacts to.
 */
abstract class SessionManagerListenerAdapter<T : Session> : SessionManagerListener<T> {
    /**
     * Each default below ignores its arguments and has no side effects, including the error and
     * reason codes.
     */
    override fun onSessionStarting(session: T) = Unit
    override fun onSessionStarted(session: T, sessionId: String) = Unit
    override fun onSessionStartFailed(session: T, error: Int) = Unit
    override fun onSessionEnding(session: T) = Unit
    override fun onSessionEnded(session: T, error: Int) = Unit
    override fun onSessionResuming(session: T, sessionId: String) = Unit
    override fun onSessionResumed(session: T, wasSuspended: Boolean) = Unit
    override fun onSessionResumeFailed(session: T, error: Int) = Unit
    override fun onSessionSuspended(session: T, reason: Int) = Unit
}
