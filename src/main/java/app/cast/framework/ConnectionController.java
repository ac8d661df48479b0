/*
 * Binder-facing contract for controlling a receiver application: join by app and session id,
 * launch with LaunchOptions, stop by id, and report a status code.
 */
package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;

public interface ConnectionController extends IInterface {
    void joinApplication(String appId, String sessionId) throws RemoteException;

    void launchApplication(String appId, LaunchOptions launchOptions) throws RemoteException;

    void onStatusCode(int status) throws RemoteException;

    void stopApplication(String id) throws RemoteException;
}
