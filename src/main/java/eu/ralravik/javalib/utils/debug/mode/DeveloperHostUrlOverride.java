package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;

/**
 * Sends every request to a developer's host: the whole host (and port) of a url is replaced, the
 * path stays. Without a host urls stay as they are.
 */
public class DeveloperHostUrlOverride implements UrlOverride {

    private final String developerHost;

    public DeveloperHostUrlOverride(String developerHost) {
        this.developerHost = developerHost;
    }

    @Override
    public String override(String url) {
        if (url == null || developerHost == null || developerHost.isEmpty()) {
            return url;
        }
        UrlParts parts = UrlParts.of(url);
        if (parts == null) {
            return url;
        }
        return parts.prefix + developerHost + parts.rest;
    }
}
