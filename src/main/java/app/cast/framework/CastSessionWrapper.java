/*
 * Adapts a wrapped object to the base type by forwarding the integer call to it and returning it
 * wrapped by hb.b_2.u3.
 */
package app.cast.framework;

public final class CastSessionWrapper extends a0_2 {
    private final d_2 wrapped;

    public CastSessionWrapper(d_2 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void a0(int value) {
        this.wrapped.a(value);
    }

    @Override
    public final hb.a_2 z() {
        return hb.b_2.u3(this.wrapped);
    }
}
