package eu.ralravik.sharedlib.utils.taggedText;

/**
 * Receiver of the blocks that TaggedTextParser cuts a tagged text into.
 */
public interface TaggedText {

    /**
     * @param text     plain text of the block, empty for a br tag
     * @param tag      lowercase tag name the block sits in, or null for untagged text
     * @param tagValue value after '=' in the start tag, e.g. the address of [url=...], or null
     */
    void appendText(String text, String tag, String tagValue);
}
