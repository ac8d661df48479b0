/*
 * Forwards a status value and three application requests to the owner's client. Each request runs
 * only while c_2.y(owner) is non-null and is built as a client write tagged with its own integer.
 * Join and launch add completion callbacks that hand the finished task back to the owner under the
 * operation's name. The request that takes a single session id adds no callback, so its outcome is
 * not reported here.
 */
package app.cast.framework;

import com.google.android.gms.cast.LaunchOptions;

final class ApplicationCallbacks extends r1_2 {
    /**
     * The owner supplies the client and receives statuses and task results; it is set once in the
     * constructor.
     */
    final c_2 owner;

    @Override
    public final void j(int status) {
        // The status goes straight to the owner without any check.
        c_2.E(this.owner, status);
    }

    @Override
    public final void a(String sessionId) {
        c_2 owner = this.owner;
        // With no client, the request is dropped and no task is created.
        if (c_2.y(owner) != null) {
            qa.y0_2 client = c_2.y(owner);
            com.google.android.gms.common.api.internal.h_2.a_2 builder = com.google.android.gms.common.api.internal.h_2.a();
            // The cast is needed because doWrite and the request methods are called on qa.m0_2; a
            // client of another type would throw ClassCastException.
            qa.m0_2 castClient = (qa.m0_2) client;
            castClient.doWrite(builder.b((ya.i_2<va.m0_2, wb.i_2>) (clientImpl, completionSource) -> castClient.u(sessionId, clientImpl, completionSource)).e(8409).a());
        }
    }

    @Override
    public final void i0(String applicationId, String sessionId) {
        c_2 owner = this.owner;
        if (c_2.y(owner) != null) {
            qa.y0_2 client = c_2.y(owner);
            com.google.android.gms.common.api.internal.h_2.a_2 builder = com.google.android.gms.common.api.internal.h_2.a();
            qa.m0_2 castClient = (qa.m0_2) client;
            // When the task completes, JoinApplicationCallback passes it to the owner under the
            // name joinApplication.
            castClient.doWrite(builder.b(new qa.a0_2(castClient, applicationId, sessionId, null)).e(8407).a()).c(new JoinApplicationCallback(this));
        }
    }

    @Override
    public final void x7(String applicationId, LaunchOptions launchOptions) {
        c_2 owner = this.owner;
        // Same guard as the other requests; LaunchApplicationCallback reports the task as
        // launchApplication.
        if (c_2.y(owner) != null) {
            qa.y0_2 client = c_2.y(owner);
            com.google.android.gms.common.api.internal.h_2.a_2 builder = com.google.android.gms.common.api.internal.h_2.a();
            qa.m0_2 castClient = (qa.m0_2) client;
            castClient.doWrite(builder.b((ya.i_2<va.m0_2, wb.i_2>) (clientImpl, completionSource) -> castClient.o(applicationId, launchOptions, clientImpl, completionSource)).e(8406)
                    .a()).c(new LaunchApplicationCallback(this));
        }
    }

    ApplicationCallbacks(c_2 owner) {
        this.owner = owner;
    }
}
