/*
 * Builds four l_2 values once, in the static initializer: each passes one font resource and a
 * value from weights (b0_2.c) to r_2.d, with the same trailing arguments 0, 0, 12 and null, then
 * passes the result to n_2.b. LsRegular and FsNumbers both use weights.f(), LsBold uses b() and
 * LsExtraBold uses c(); getters on the shared INSTANCE return them unchanged.
 */
package eu.ralravik.core.ui.compose.res;

import eu.ralravik.core.ui.R;

import z1.b0_2;
import z1.k_2;
import z1.l_2;
import z1.n_2;
import z1.r_2;

public final class Font {
	public static final int $stable = 0;
	public static final Font INSTANCE = new Font();
	private static final l_2 LsRegular;
	private static final l_2 LsBold;
	private static final l_2 LsExtraBold;
	private static final l_2 FsNumbers;

	private Font() {
	}

	static {
		k_2[] regularFonts = new k_2[1];
		int regularFontRes = R.font.ralravik;
		b0_2.a_2 weights = b0_2.c;
		regularFonts[0] = r_2.d(regularFontRes, weights.f(), 0, 0, 12, null);
		LsRegular = n_2.b(regularFonts);
		LsBold = n_2.b(r_2.d(R.font.ralravik_bold, weights.b(), 0, 0, 12, null));
		LsExtraBold = n_2.b(r_2.d(R.font.ralravik_extrabold, weights.c(), 0, 0, 12, null));
		FsNumbers = n_2.b(r_2.d(R.font.flashscore_numbers_regular, weights.f(), 0, 0, 12, null));
	}

	public final l_2 getLsRegular() {
		return LsRegular;
	}

	public final l_2 getLsBold() {
		return LsBold;
	}

	public final l_2 getLsExtraBold() {
		return LsExtraBold;
	}

	public final l_2 getFsNumbers() {
		return FsNumbers;
	}
}
