/*
 * Converts an internal table-type id into a SignatureType through TabType, throwing
 * RuntimeException for any id it cannot map. The singleton holds no state, so each call is
 * independent.
 */
package eu.ralravik.multiplatform.repository;

import eu.ralravik.multiplatform.repository.model.standings.SignatureType;
import eu.ralravik.multiplatform.repository.model.standings.TabType;

public final class StandingsSignatureResolver {
    public static final StandingsSignatureResolver INSTANCE = new StandingsSignatureResolver();

    public final SignatureType resolve(int tabType) {
        TabType resolved = TabType.Companion.forInternalId(tabType);
        // forInternalId returns null for unknown ids. Failing here keeps that null from reaching
        // the switch, where a null enum would throw NullPointerException.
        if(resolved == null) {
            throw new RuntimeException("Unknown table type: " + tabType);
        }
        SignatureType signatureType;
        switch (resolved) {
            case TABLE:
                signatureType = SignatureType.TABLE;
                break;
            case TABLE_HOME:
                signatureType = SignatureType.TABLE_HOME;
                break;
            case TABLE_AWAY:
                signatureType = SignatureType.TABLE_AWAY;
                break;
            case TABLE_FORM:
                signatureType = SignatureType.TABLE_FORM;
                break;
            case LIVE_TABLE:
                signatureType = SignatureType.LIVE_TABLE;
                break;
            // TabType values other than the five table kinds land here and get the same message as
            // an unknown id.
            default:
                throw new RuntimeException("Unknown table type: " + tabType);
        }
        return signatureType;
    }

    private StandingsSignatureResolver() {
    }
}
