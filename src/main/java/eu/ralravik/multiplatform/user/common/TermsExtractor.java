/*
 * Pulls the pp and tou values out of a list of TermsError entries, each from the first entry whose
 * detail holds a non-null value of that kind. A null list, or a list where no entry has one, gives
 * null. The private constructor leaves INSTANCE as the only object.
 */
package eu.ralravik.multiplatform.user.common;

import eu.ralravik.multiplatform.user.common.network.TermsError;
import eu.ralravik.multiplatform.user.common.network.TermsErrorDetail;

import java.util.Iterator;
import java.util.List;

public final class TermsExtractor {
    public static final TermsExtractor INSTANCE = new TermsExtractor();

    private TermsExtractor() {
    }

    public final String extractPp(List<TermsError> list) {
        TermsError termsError;
        TermsErrorDetail detail;
        if (list != null) {
            Iterator<TermsError> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    termsError = null;
                    break;
                }
                termsError = it.next();
                // The loop stops at the first match and examines no later entries, so for details
                // with pp null, A, B the result is A.
                if (termsError.getDetail().getPp() != null) {
                    break;
                }
            }
            // termsError is null only when the loop ran out of entries, which yields null;
            // otherwise the matched entry's pp is read again and returned.
            if (termsError != null && (detail = termsError.getDetail()) != null) {
                return detail.getPp();
            }
            return null;
        }
        return null;
    }

    public final String extractTou(List<TermsError> list) {
        TermsError termsError;
        TermsErrorDetail detail;
        if (list != null) {
            Iterator<TermsError> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    termsError = null;
                    break;
                }
                termsError = it.next();
                // Same first-match search as extractPp but on tou, so pp and tou may come from
                // different entries of one list.
                if (termsError.getDetail().getTou() != null) {
                    break;
                }
            }
            if (termsError != null && (detail = termsError.getDetail()) != null) {
                return detail.getTou();
            }
            return null;
        }
        return null;
    }
}
