package eu.ralravik.RalraVik_cz.dev;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code under Robolectric. The default shadow finds the tab widget only when the TabHost's
 * context is an Activity, and the main tabs inflate theirs in a themed wrapper of the activity. Its tab spec shadow
 * keeps the indicator to itself, so the real one runs too ({@link RealTabSpec}).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
