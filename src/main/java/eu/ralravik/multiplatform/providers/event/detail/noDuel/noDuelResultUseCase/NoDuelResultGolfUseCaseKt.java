/*
 * Maps selected integer codes to short uppercase status strings, returning null for every other
 * code.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase;

public final class NoDuelResultGolfUseCaseKt {

    /**
     * Each listed code returns its string at once. The listed codes are 280 to 285, 291, 294, 300,
     * 301, 326 to 333 and 356. Any gap, such as 286, yields null, so callers must handle a null
     * result.
     */
    static final String getStatus(int second) {
        String status;
        switch(second) {
            case 280:
                status = "CUT";
                return status;
            case 281:
                status = "DSQ";
                return status;
            case 282:
                status = "DNS";
                return status;
            case 283:
                status = "DNF";
                return status;
            case 284:
                status = "MDF";
                return status;
            case 285:
                status = "WD";
                return status;
            // Placing default between the cases does not change matching, because Java picks a
            // labelled case first. So 291 still returns "RET", and only unlisted codes such as 290
            // reach this null.
            default:
                status = null;
                return status;
            case 291:
                status = "RET";
                return status;
            case 294:
                status = "NC";
                return status;
            case 300:
                status = "DNQ";
                return status;
            case 301:
                status = "OP";
                return status;
            case 326:
                status = "NR";
                return status;
            case 327:
                status = "PU";
                return status;
            case 328:
                status = "UR";
                return status;
            case 329:
                status = "RO";
                return status;
            case 330:
                status = "F";
                return status;
            case 331:
                status = "BD";
                return status;
            case 332:
                status = "HR";
                return status;
            case 333:
                status = "RTR";
                return status;
            case 356:
                status = "SU";
                return status;
        }
    }
}
