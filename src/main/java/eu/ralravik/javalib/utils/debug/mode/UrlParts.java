/*
 * Splits a url at its "://": prefix is the scheme through "://", host runs to the first '/', '?'
 * or '#', and rest is the remainder; the result is null without "://".
 */
package eu.ralravik.javalib.utils.debug.mode;

/**
 * Splits "scheme://host[:port]/rest" into its parts; a url without "://" has no host.
 */
final class UrlParts {

    final String prefix;
    final String host;
    final String rest;

    private UrlParts(String prefix, String host, String rest) {
        this.prefix = prefix;
        this.host = host;
        this.rest = rest;
    }

    static UrlParts of(String url) {
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return null;
        }
        int hostStart = schemeEnd + 3;
        int hostEnd = hostStart;
        while (hostEnd < url.length() && "/?#".indexOf(url.charAt(hostEnd)) < 0) {
            hostEnd++;
        }
        return new UrlParts(url.substring(0, hostStart), url.substring(hostStart, hostEnd), url.substring(hostEnd));
    }
}
