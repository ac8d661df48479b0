/*
 * Base for session factories identified by a category string. Subclasses create sessions and
 * report whether sessions are enabled, while the built-in ProviderBridge exposes the provider over
 * a binder.
 */
package app.cast.framework;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.internal.m_2;

public abstract class SessionProvider {
    private final Context appContext;
    private final String category;
    /**
     * Field initializers run before the constructor body, so the bridge receives this provider
     * while appContext and category are still unset.
     */
    private final ProviderBridge stub = new ProviderBridge(this, null);

    protected SessionProvider(Context context, String category) {
        // Stores the application context rather than the context that was passed in.
        this.appContext = m_2.i(context).getApplicationContext();
        this.category = m_2.e(category);
    }

    public abstract SessionHandle createSession(String sessionId);

    public final Context getAppContext() {
        return this.appContext;
    }

    public final String getCategory() {
        return this.category;
    }

    public abstract boolean isSessionEnabled();

    public final IBinder getBinder() {
        return this.stub;
    }
}
