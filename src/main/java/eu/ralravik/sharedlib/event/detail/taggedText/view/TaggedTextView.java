package eu.ralravik.sharedlib.event.detail.taggedText.view;

/**
 * Platform text view that shows tagged text such as "[b]Goal![/b] 1:0" with its styles.
 */
public interface TaggedTextView {

    void fillTaggedText(String taggedText);
}
