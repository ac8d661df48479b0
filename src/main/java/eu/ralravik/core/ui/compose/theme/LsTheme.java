/*
 * Supplies theme values to callers that pass a composer: each of the three getters reads one key,
 * LocalLsColors, LocalLsTypography or LocalLsShapes, through $composer.p and returns the result.
 * When n_2.O() is true, a getter calls n_2.Z with its own numeric key and label before the read
 * and n_2.Y after it, so the two calls stay paired.
 */
package eu.ralravik.core.ui.compose.theme;

import h0.g1_2;

import j0.l_2;
import j0.n_2;

public final class LsTheme {
    public static final int $stable = 0;

    public static final LsTheme INSTANCE = new LsTheme();

    private LsTheme() {}

    public final LsColors getColors(l_2 $composer, int $changed) {
        // $changed is only forwarded to n_2.Z and has no effect on the returned value.
        if (n_2.O()) {
            n_2.Z(1318008258, $changed, -1, "eu.ralravik.core.ui.compose.theme.LsTheme.<get-colors> (LsTheme.kt:30)");
        }
        LsColors t = $composer.p(LsColorsKt.getLocalLsColors());
        if (n_2.O()) {
            n_2.Y();
        }
        return t;
    }

    public final LsTypography getTypography(l_2 $composer, int $changed) {
        if (n_2.O()) {
            n_2.Z(1218343171, $changed, -1, "eu.ralravik.core.ui.compose.theme.LsTheme.<get-typography> (LsTheme.kt:35)");
        }
        LsTypography t = $composer.p(LsTypographyKt.getLocalLsTypography());
        if (n_2.O()) {
            n_2.Y();
        }
        return t;
    }

    public final g1_2 getShapes(l_2 $composer, int $changed) {
        if (n_2.O()) {
            n_2.Z(1988701401, $changed, -1, "eu.ralravik.core.ui.compose.theme.LsTheme.<get-shapes> (LsTheme.kt:40)");
        }
        g1_2 t = $composer.p(LsShapesKt.getLocalLsShapes());
        if (n_2.O()) {
            n_2.Y();
        }
        return t;
    }
}
