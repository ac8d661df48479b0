package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;

/**
 * Moves a url to another domain and keeps its sub-domains, port and path: with domain
 * "test.example", "https://t.data.com/x/feed/a" becomes "https://t.test.example/x/feed/a". Without
 * a domain urls stay as they are.
 */
public class DomainUrlOverride implements UrlOverride {

    private final String domain;

    public DomainUrlOverride(String domain) {
        this.domain = domain;
    }

    @Override
    public String override(String url) {
        if (url == null || domain == null || domain.isEmpty()) {
            return url;
        }
        UrlParts parts = UrlParts.of(url);
        if (parts == null) {
            return url;
        }
        String host = parts.host;
        String port = "";
        int portStart = host.lastIndexOf(':');
        if (portStart >= 0) {
            port = host.substring(portStart);
            host = host.substring(0, portStart);
        }
        String[] labels = host.split("\\.");
        StringBuilder subDomains = new StringBuilder();
        for (int i = 0; i < labels.length - 2; i++) {
            subDomains.append(labels[i]).append('.');
        }
        return parts.prefix + subDomains + domain + port + parts.rest;
    }
}
