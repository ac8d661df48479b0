package eu.ralravik.javalib.net;

/**
 * Rewrites request urls (debug mode: point the app at other servers).
 */
public interface UrlOverride {

    String override(String url);
}
