/*
 * Receiving side of the connection-controller contract, where E decodes an incoming call code and
 * its data parcel into one of the abstract ConnectionController methods that subclasses implement.
 * Codes 1 to 4 map to join, launch, stop and status, and code 5 answers with a fixed integer.
 */
package app.cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.internal.cast.l0_2;
import com.google.android.gms.internal.cast.x_2;

public abstract class ConnectionControllerStub extends x_2 implements ConnectionController {
    public ConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
    }

    @Override
    protected final boolean E(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any code outside 1 to 5 returns false; every handled code falls through to return true.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return false;
                        }
                        reply.writeNoException();
                        // Code 5 reads nothing from data and writes the constant 12451000 after
                        // the no-exception header.
                        reply.writeInt(12451000);
                    } else {
                        // Fields are read in the order the sender wrote them, and l0_2.b(data)
                        // runs after all reads and before the method call.
                        int status = data.readInt();
                        l0_2.b(data);
                        onStatusCode(status);
                        reply.writeNoException();
                    }
                } else {
                    String id = data.readString();
                    l0_2.b(data);
                    stopApplication(id);
                    reply.writeNoException();
                }
            } else {
                String appId = data.readString();
                // LaunchOptions is read through its CREATOR after the app id, matching the
                // launchApplication argument order.
                LaunchOptions launchOptions = (LaunchOptions) l0_2.a(data, LaunchOptions.CREATOR);
                l0_2.b(data);
                launchApplication(appId, launchOptions);
                reply.writeNoException();
            }
        } else {
            String appId = data.readString();
            String sessionId = data.readString();
            l0_2.b(data);
            joinApplication(appId, sessionId);
            reply.writeNoException();
        }
        return true;
    }
}
