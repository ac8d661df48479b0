/*
 * Singleton transform that serializes a message object into a new byte array whose length comes
 * from the message's v().
 */
package app.cast.framework;

import com.google.android.gms.internal.cast.h9_2;
import com.google.android.gms.internal.cast.mf_2;
import com.google.android.gms.internal.cast.sd_2;

import java.io.IOException;

import transform.ObjectTransform;

public final class SessionSerializer implements ObjectTransform {
    public static final SessionSerializer INSTANCE = new SessionSerializer();

    private SessionSerializer() {
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not an h9_2 fails with ClassCastException before any array is allocated.
        mf_2 message = (h9_2) obj;
        try {
            // The array is allocated once at length v(), written through sd_2, and returned after
            // d() runs on the output.
            byte[] bytes = new byte[message.v()];
            sd_2 output = sd_2.c(bytes);
            message.a(output);
            output.d();
            return bytes;
        } catch (IOException e) {
            String name = message.getClass().getName();
            throw new RuntimeException("Serializing ".concat(name).concat(" to a byte array threw an IOException (should never happen)."), e);
        }
    }
}
