package eu.ralravik.multiplatform.scoreFormatter.cricket.model;

import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketType;
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketTypeImpl;

import kotlin.collections.MapsKt;

/**
 * A class representing result data.
 */
public interface ResultData {

    /**
     * Gets cricket type.
     *
     * @return cricket type
     */
    CricketType getType();

    /**
     * Gets inning of specific inning part.
     *
     * @param part inning part
     * @return inning of specific inning part
     */
    Inning getInning(InningPart part);

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * Placeholder typed as TEST with an empty inning map; getEMPTY_RESULT_DATA returns this
         * one shared instance on every call, so callers all see the same object.
         */
        private static final ResultDataImpl EMPTY_RESULT_DATA = new ResultDataImpl(CricketTypeImpl.TEST,
                MapsKt.emptyMap());

        private Companion() {}
        public final ResultDataImpl getEMPTY_RESULT_DATA() {
            return EMPTY_RESULT_DATA;
        }
    }

    Companion COMPANION = Companion.INSTANCE;
}
