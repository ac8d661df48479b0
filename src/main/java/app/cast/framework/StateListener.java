/*
 * Listener base whose onStateChanged receives a status and a SessionState and does nothing by
 * default.
 */
package app.cast.framework;

import com.google.android.gms.cast.SessionState;

public abstract class StateListener {
    public void onStateChanged(int status, SessionState sessionState) {
    }
}
