package eu.ralravik.javalib.net.updater;

public interface FeedTypeResolver {

    /**
     * The feed type with this ident, or null.
     */
    FeedType getByIdent(String ident);
}
