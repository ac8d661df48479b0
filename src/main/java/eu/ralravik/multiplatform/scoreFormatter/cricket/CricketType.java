package eu.ralravik.multiplatform.scoreFormatter.cricket;

import eu.ralravik.multiplatform.scoreFormatter.cricket.result.resolver.FormatterResolver;

/**
 * Abstract Cricket type.
 */
public interface CricketType {
    int TYPE_ODI_ID = 5149867;
    int TYPE_T20_ID = 5149868;
    int TYPE_TEST_ID = 5149866;

    /**
     * Get formatter resolver for detail.
     *
     * @return formatter resolver for detail
     */
    FormatterResolver getFormatterResolverForDetail();

    /**
     * Get formatter resolver for event list.
     *
     * @return formatter resolver for event list
     */
    FormatterResolver getFormatterResolverForEventList();


    /**
     * Mirrors the interface constants for callers that go through COMPANION; each value here must
     * stay equal to its TYPE_* counterpart above.
     */
    final class Companion {
        // type ids
        public static final int TYPE_TEST_ID = 5149866;
        public static final int TYPE_ODI_ID = 5149867;
        public static final int TYPE_T20_ID = 5149868;
        static final Companion INSTANCE = new Companion();
        private Companion() {}
    }

    Companion COMPANION = Companion.INSTANCE;
}
