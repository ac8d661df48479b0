/*
 * Supplies the cast options and any extra session providers for a given context.
 */
package app.cast.framework;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

public interface OptionsProvider {
    List<t_2> getAdditionalSessionProviders(Context context);

    CastOptions getCastOptions(Context context);
}
