/*
 * Relays four connection events to the remote object returned by c_2.z, and does nothing for an
 * event while that object is null. A RemoteException is logged with the event name and is not
 * thrown, so a failed remote call never reaches the caller. On connect, c_2.A is called first when
 * present, and c_2.G runs after the try block even if a remote call failed.
 */
package app.cast.framework;

import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionCallbacks extends qa.x0_2 {
    final c_2 owner;

    @Override // qa.x0_2
    public final void a() {
        c_2 owner = this.owner;
        if (c_2.z(owner) != null) {
            try {
                if (c_2.A(owner) != null) {
                    c_2.A(this.owner).f0();
                }
                c_2.z(this.owner).y0(null);
            } catch (RemoteException e) {
                c_2.B().b(e, "Unable to call %s on %s.", "onConnected", z_2.class.getSimpleName());
            }
            c_2.G(this.owner);
        }
    }

    @Override // qa.x0_2
    public final void b(int status) {
        c_2 owner = this.owner;
        if (c_2.z(owner) != null) {
            try {
                // Failure and disconnect both wrap the integer status in a ConnectionResult before
                // passing it on.
                c_2.z(owner).k6(new ConnectionResult(status));
            } catch (RemoteException e) {
                c_2.B().b(e, "Unable to call %s on %s.", "onConnectionFailed", z_2.class.getSimpleName());
            }
        }
    }

    @Override // qa.x0_2
    public final void c(int status) {
        c_2 owner = this.owner;
        if (c_2.z(owner) != null) {
            try {
                c_2.z(owner).G(status);
            } catch (RemoteException e) {
                c_2.B().b(e, "Unable to call %s on %s.", "onConnectionSuspended", z_2.class.getSimpleName());
            }
        }
    }

    @Override // qa.x0_2
    public final void d(int status) {
        c_2 owner = this.owner;
        if (c_2.z(owner) != null) {
            try {
                c_2.z(owner).k6(new ConnectionResult(status));
            } catch (RemoteException e) {
                c_2.B().b(e, "Unable to call %s on %s.", "onDisconnected", z_2.class.getSimpleName());
            }
        }
    }

    ConnectionCallbacks(c_2 owner) {
        this.owner = owner;
    }
}
