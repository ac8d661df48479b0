/*
 * Exposes the registration benefit box variant and the settings icon variant as ValueProvider
 * values, and keeps their lookup keys and variant letters as constants both on the interface and
 * again on a singleton Companion holder.
 */
package eu.ralravik.core.config;

public interface ABTesting {
    String REGISTRATION_BENEFIT_BOX_VARIANT_KEY = "BLUE_BOX_VARIANT";

    String BENEFIT_VARIANT_B = "B";
    String BENEFIT_VARIANT_C = "C";
    /**
     * These interface literals are separate from the Companion copies below, so a changed value
     * must be edited in both places for the two to stay equal.
     */
    String BENEFIT_VARIANT_DEFAULT = "A";

    ValueProvider<String> getRegistrationBenefitBoxVariant();

    public static final class Companion {
        /**
         * Assigned once by the static initializer, and the private constructor leaves this the
         * only instance.
         */
        static final eu.ralravik.core.config.ABTesting.Companion INSTANCE;

        private Companion() {
        }

        static {
            ABTesting.Companion instance = new ABTesting.Companion();
            INSTANCE = instance;
        }

        public static final String REGISTRATION_BENEFIT_BOX_VARIANT_KEY = "BLUE_BOX_VARIANT";
        public static final String BENEFIT_VARIANT_B = "B";
        public static final String BENEFIT_VARIANT_C = "C";
        public static final String BENEFIT_VARIANT_DEFAULT = "A";
        public static final String SETTINGS_ICON_VARIANT_KEY = "USER_PROFILE";
    }

    ValueProvider<String> getSettingsIconVariant();

    // Qualified access: a simple name here would resolve to this field itself, not the nested class.
    public static final eu.ralravik.core.config.ABTesting.Companion Companion = ABTesting.Companion.INSTANCE;
    public static final String SETTINGS_ICON_VARIANT_KEY = "USER_PROFILE";
}
