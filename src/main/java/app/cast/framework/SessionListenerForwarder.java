/*
 * Passes each session callback on to the owner's listeners from c_2.D. Each method iterates over a
 * new HashSet copy, so a listener can add or remove listeners during a callback without a
 * ConcurrentModificationException. Any equal duplicates are called once, and the call order
 * follows the HashSet, not the order of registration.
 */
package app.cast.framework;

import com.google.android.gms.cast.ApplicationMetadata;

import java.util.HashSet;
import java.util.Iterator;

final class SessionListenerForwarder extends qa.a_2.d_2 {
    final c_2 owner;

    @Override // qa.a_2.d_2
    public final void a(int value) {
        Iterator it = new HashSet(c_2.D(this.owner)).iterator();
        while (it.hasNext()) {
            ((qa.a_2.d_2) it.next()).a(value);
        }
    }

    @Override // qa.a_2.d_2
    public final void b(int value) {
        // Before the fan-out, b passes the value to the owner's E and h, so the owner is updated
        // before any listener sees it.
        c_2.E(this.owner, value);
        this.owner.h(value);
        Iterator it = new HashSet(c_2.D(this.owner)).iterator();
        while (it.hasNext()) {
            ((qa.a_2.d_2) it.next()).b(value);
        }
    }

    @Override // qa.a_2.d_2
    public final void c(ApplicationMetadata applicationMetadata) {
        Iterator it = new HashSet(c_2.D(this.owner)).iterator();
        while (it.hasNext()) {
            ((qa.a_2.d_2) it.next()).c(applicationMetadata);
        }
    }

    @Override // qa.a_2.d_2
    public final void d() {
        Iterator it = new HashSet(c_2.D(this.owner)).iterator();
        while (it.hasNext()) {
            ((qa.a_2.d_2) it.next()).d();
        }
    }

    @Override // qa.a_2.d_2
    public final void e(int value) {
        Iterator it = new HashSet(c_2.D(this.owner)).iterator();
        while (it.hasNext()) {
            ((qa.a_2.d_2) it.next()).e(value);
        }
    }

    @Override // qa.a_2.d_2
    public final void f() {
        Iterator it = new HashSet(c_2.D(this.owner)).iterator();
        while (it.hasNext()) {
            ((qa.a_2.d_2) it.next()).f();
        }
    }

    SessionListenerForwarder(c_2 owner) {
        this.owner = owner;
    }
}
