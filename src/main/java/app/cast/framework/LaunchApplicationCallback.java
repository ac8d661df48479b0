/*
 * Completion listener for a launch request that hands the finished task to the parent's owner,
 * labelled launchApplication.
 */
package app.cast.framework;

public final class LaunchApplicationCallback implements wb.d_2 {
    public final ApplicationCallbacks parent;

    public LaunchApplicationCallback(ApplicationCallbacks applicationCallbacks) {
        this.parent = applicationCallbacks;
    }

    @Override // wb.d_2
    public final void a(wb.h_2 task) {
        c_2.F(this.parent.owner, "launchApplication", task);
    }
}
