/*
 * Contract for building styled text piece by piece: appendText adds text with a tag code and an
 * attribute, getStyledText returns the styled result, and the clickable-link flag is read and set
 * on its own. The tag codes exist both as interface constants and on the Companion singleton, with
 * equal values.
 */
package eu.ralravik.multiplatform.util.text;

public interface TaggedText {
    /**
     * Combined codes join single ones, as bi joins b and i; url and urlb share the url prefix.
     */
    public static final String TAG_BOLD = "b";
    public static final String TAG_BOLD_ITALIC = "bi";
    public static final String TAG_BOLD_STRIKE = "bs";
    public static final String TAG_BOLD_UNDERLINE = "bu";
    public static final String TAG_ITALIC = "i";
    public static final String TAG_ITALIC_STRIKE = "is";
    public static final String TAG_ITALIC_UNDERLINE = "iu";
    public static final String TAG_LINK = "url";
    public static final String TAG_LINK_BOLD = "urlb";
    public static final String TAG_NEW_LINE = "br";
    public static final String TAG_STRIKE = "s";
    public static final String TAG_UNDERLINE = "u";
    public static final Companion COMPANION = Companion.$$INSTANCE;

    void appendText(String text, String tag, String attribute);

    boolean getHasClickableLink();

    CharSequence getStyledText();

    void setHasClickableLink(boolean hasClickableLink);

    /**
     * Mirrors the interface constants for access through the Kotlin companion; a change to one set
     * must be repeated in the other.
     */
    public static final class Companion {
        public static final String TAG_BOLD = "b";
        public static final String TAG_BOLD_ITALIC = "bi";
        public static final String TAG_BOLD_STRIKE = "bs";
        public static final String TAG_BOLD_UNDERLINE = "bu";
        public static final String TAG_ITALIC = "i";
        public static final String TAG_ITALIC_STRIKE = "is";
        public static final String TAG_ITALIC_UNDERLINE = "iu";
        public static final String TAG_LINK = "url";
        public static final String TAG_LINK_BOLD = "urlb";
        public static final String TAG_NEW_LINE = "br";
        public static final String TAG_STRIKE = "s";
        public static final String TAG_UNDERLINE = "u";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
