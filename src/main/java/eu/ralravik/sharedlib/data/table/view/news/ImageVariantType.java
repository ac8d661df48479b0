package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

/**
 * Sizes a news image is served in; the ident is the IMAGE_VARIANT_ID of the image node.
 */
public enum ImageVariantType implements IdentAble<Integer> {
    NEWS_FEED_BIG(38),
    NEWS_FEED_MIDDLE(39),
    NEWS_FEED_SMALL(40);

    private static final ParsedKeyByIdent<Integer, ImageVariantType> keysByIdent = new ParsedKeyByIdent<>(values(), null);

    private final int ident;

    ImageVariantType(int ident) {
        this.ident = ident;
    }

    @Override
    public Integer getIdent() {
        return ident;
    }

    /**
     * Null for an unknown variant.
     */
    public static ImageVariantType getByIdent(int ident) {
        return keysByIdent.getKey(ident);
    }
}
