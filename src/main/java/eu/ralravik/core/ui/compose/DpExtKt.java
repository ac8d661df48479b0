/*
 * Converts a value to pixels: getToPxF multiplies it by the density read through composer.p, and
 * getToPx truncates that float to an int. Each getter wraps its work between composer.y and
 * composer.P.
 */
package eu.ralravik.core.ui.compose;

import androidx.compose.ui.platform.z0_2;

import j0.Composer;
import j0.ComposerKt;

public final class DpExtKt {
	public static final float getToPxF(float dp, Composer composer, int changed) {
		composer.y(1098088565);
		if (ComposerKt.O()) {
			ComposerKt.Z(1098088565, changed, -1, "eu.ralravik.core.ui.compose.<get-toPxF> (DpExt.kt:8)");
		}
		float pxF = dp * composer.p(z0_2.e()).getDensity();
		if (ComposerKt.O()) {
			ComposerKt.Y();
		}
		composer.P();
		return pxF;
	}

	public static final int getToPx(float dp, Composer composer, int changed) {
		composer.y(834930132);
		if (ComposerKt.O()) {
			ComposerKt.Z(834930132, changed, -1, "eu.ralravik.core.ui.compose.<get-toPx> (DpExt.kt:12)");
		}
		// The cast drops the fraction, so 1.3 at density 2.0 gives 2.6 and then 2.
		int toPxF = (int) getToPxF(dp, composer, changed & 14);
		if (ComposerKt.O()) {
			ComposerKt.Y();
		}
		composer.P();
		return toPxF;
	}
}
