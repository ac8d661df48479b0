package eu.ralravik.javalib.net.updater;

/**
 * One kind of feed; its ident is the ident of the requests that load it.
 */
public interface FeedType {

    String getIdent();
}
