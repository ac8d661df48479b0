package eu.ralravik.javalib.data.search;

/**
 * Makes the parts every found item shares.
 */
public interface ResultItemModelFactory {

    /**
     * The image url of an image path the search service gives.
     */
    String makeImageUrl(String imagePath);
}
