/*
 * Describes the running build through its application id, build type, store type and app name
 * resource id. The known build type and store names are kept as constants on the interface and
 * again on a singleton Companion.
 */
package eu.ralravik.core.config;

public interface BuildConfigInfoProvider {

    String BUILD_TYPE_DEBUG = "debug";
    String BUILD_TYPE_RELEASE = "release";
    String BUILD_TYPE_BETA = "beta";
    String STORE_TYPE_GP = "GooglePlay";
    String STORE_TYPE_AG = "AppGallery";
    /**
     * These literals are independent of the Companion copies, so editing one set leaves the other
     * unchanged.
     */
    String STORE_TYPE_PLUS = "Plus";

    String getApplicationId();
    String getBuildType();

    String getStoreType();

    int getAppNameResId();

    public static final class Companion {
        public static final String BUILD_TYPE_DEBUG = "debug";
        public static final String BUILD_TYPE_RELEASE = "release";
        public static final String BUILD_TYPE_BETA = "beta";
        public static final String STORE_TYPE_GP = "GooglePlay";
        public static final String STORE_TYPE_AG = "AppGallery";
        public static final String STORE_TYPE_PLUS = "Plus";
        /**
         * Set in the static initializer below, after the constant fields; it is final and the
         * constructor is private, so this stays the only instance.
         */
        static final BuildConfigInfoProvider.Companion INSTANCE;

        private Companion() {
        }

        static {
            BuildConfigInfoProvider.Companion instance = new BuildConfigInfoProvider.Companion();
            INSTANCE = instance;
        }
    }

    // Qualified access: a simple name here would resolve to this field itself, not the nested class.
    public static final BuildConfigInfoProvider.Companion Companion = BuildConfigInfoProvider.Companion.INSTANCE;
}
