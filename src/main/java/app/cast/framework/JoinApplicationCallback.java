/*
 * Completion listener for a join request that hands the finished task to the parent's owner,
 * labelled joinApplication.
 */
package app.cast.framework;

public final class JoinApplicationCallback implements wb.d_2 {
    public final ApplicationCallbacks parent;

    public JoinApplicationCallback(ApplicationCallbacks applicationCallbacks) {
        this.parent = applicationCallbacks;
    }

    @Override // wb.d_2
    public final void a(wb.h_2 task) {
        c_2.F(this.parent.owner, "joinApplication", task);
    }
}
