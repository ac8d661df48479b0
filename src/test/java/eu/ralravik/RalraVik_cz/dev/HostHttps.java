/*
 * Routes every https URL of the JVM through one handler that opens the same address as a JDK
 * connection and wraps it, so that a streaming mode takes effect only when a body is actually
 * written. install registers the handler once per JVM. openConnection re-parses the URL against a
 * built-in https URL so the JDK's own handler opens the inner connection, and returns it wrapped
 * in Connection with the caller's URL. The wrapper records chunked and fixed lengths, hands them
 * to the inner connection in getOutputStream, and forwards each other method it overrides.
 */
package eu.ralravik.RalraVik_cz.dev;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

/**
 * The device's HTTPS connections (java.net.URL's), as Android's HTTP stack makes them where the host's own, the JDK's,
 * differs: a streaming mode (chunked or of a fixed length) is the mode of a request's body, so a request that writes no
 * body (a GET) goes out as it is. The JDK's connection sends a GET whose streaming mode is set as a body and fails
 * ("cannot write to a URLConnection if doOutput=false"), and the Facebook SDK sets the chunked mode on each of its graph
 * requests. Everything else is the JDK's connection, to which each call goes.
 */
final class HostHttps extends URLStreamHandler {

    /**
     * Kept as a system property rather than a static field: each class loader that loads this
     * class gets its own statics, while System properties belong to the whole JVM.
     */
    private static final String JVM_PROPERTY = "host.https.installed";

    /** A URL of the JDK's own https handler: a URL made in its context opens the JDK's connection. */
    private final URL builtIn;

    private HostHttps(URL builtIn) {
        this.builtIn = builtIn;
    }

    /** Makes it the handler of https URLs, once a JVM (the factory of URLs is set once; Robolectric's sandboxes share it). */
    static void install() throws IOException {
        // Locking the properties object makes the check and the set one step, so two threads
        // cannot both pass the check; URL.setURLStreamHandlerFactory throws an Error when it is
        // called a second time in a JVM.
        synchronized (System.getProperties()) {
            if (System.getProperties().containsKey(JVM_PROPERTY)) {
                return;
            }
            // Made before the factory is set, so this URL keeps the JDK's default https handler;
            // made after, it would get this handler and openConnection would open itself again and
            // again.
            HostHttps handler = new HostHttps(new URL("https://localhost/"));
            // Returning null for every other protocol leaves http, file, jar and the rest to the
            // JDK's default handlers.
            URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? handler : null);
            // Marked only after the factory call returns, so a throwing call leaves the property
            // unset.
            System.getProperties().put(JVM_PROPERTY, "true");
        }
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        // The spec is absolute and has the same https protocol as builtIn, so only builtIn's
        // handler is taken from it and the inner connection is the JDK's; the wrapper itself is
        // built on the caller's URL.
        return new Connection(url, (HttpsURLConnection) new URL(builtIn, url.toExternalForm()).openConnection());
    }

    @Override
    protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
        // Same as the method above, but the JDK connection goes through the given proxy.
        return new Connection(url, (HttpsURLConnection) new URL(builtIn, url.toExternalForm()).openConnection(proxy));
    }

    @Override
    protected int getDefaultPort() {
        // Reports the JDK handler's default port, 443 for https, so URLs without a port resolve as
        // before.
        return builtIn.getDefaultPort();
    }

    /** The JDK's connection, whose streaming mode is set once the request writes its body. */
    private static final class Connection extends HttpsURLConnection {
        private final HttpsURLConnection jdk;
        /**
         * -1 means the caller never set a mode; any other value, including 0, is handed to the JDK
         * connection when the body is opened, and the JDK's own checks apply there.
         */
        private int chunkLength = -1;
        private long fixedLength = -1;

        Connection(URL url, HttpsURLConnection jdk) {
            super(url);
            this.jdk = jdk;
        }

        @Override public void setChunkedStreamingMode(int length) { chunkLength = length; }
        /**
         * The int and long overloads share one long field, so the last fixed length set wins,
         * whichever overload set it.
         */
        @Override public void setFixedLengthStreamingMode(int length) { fixedLength = length; }
        @Override public void setFixedLengthStreamingMode(long length) { fixedLength = length; }

        @Override
        public OutputStream getOutputStream() throws IOException {
            // Applied only here, so a request that never asks for its output stream, such as a
            // GET, never carries a streaming mode. They must come before jdk.getOutputStream,
            // because the JDK rejects a streaming mode once the connection is open.
            if (chunkLength != -1) jdk.setChunkedStreamingMode(chunkLength);
            if (fixedLength != -1) jdk.setFixedLengthStreamingMode(fixedLength);
            return jdk.getOutputStream();
        }

        /**
         * From here on, each override forwards to the JDK connection, which holds all request and
         * response state. The wrapper's inherited fields, such as connected or doOutput, stay at
         * their defaults, so a newly overridden method must forward too.
         */
        @Override public void connect() throws IOException { jdk.connect(); }
        @Override public void disconnect() { jdk.disconnect(); }
        @Override public boolean usingProxy() { return jdk.usingProxy(); }
        @Override public InputStream getInputStream() throws IOException { return jdk.getInputStream(); }
        @Override public InputStream getErrorStream() { return jdk.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return jdk.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return jdk.getResponseMessage(); }
        @Override public void setRequestMethod(String method) throws ProtocolException { jdk.setRequestMethod(method); }
        @Override public String getRequestMethod() { return jdk.getRequestMethod(); }
        @Override public void setInstanceFollowRedirects(boolean follow) { jdk.setInstanceFollowRedirects(follow); }
        @Override public boolean getInstanceFollowRedirects() { return jdk.getInstanceFollowRedirects(); }
        @Override public void setAuthenticator(java.net.Authenticator authenticator) { jdk.setAuthenticator(authenticator); }
        @Override public Permission getPermission() throws IOException { return jdk.getPermission(); }
        @Override public void setConnectTimeout(int timeout) { jdk.setConnectTimeout(timeout); }
        @Override public int getConnectTimeout() { return jdk.getConnectTimeout(); }
        @Override public void setReadTimeout(int timeout) { jdk.setReadTimeout(timeout); }
        @Override public int getReadTimeout() { return jdk.getReadTimeout(); }
        /**
         * The JDK's URL is the reparse of the caller's, so it names the same address.
         */
        @Override public URL getURL() { return jdk.getURL(); }
        @Override public int getContentLength() { return jdk.getContentLength(); }
        @Override public long getContentLengthLong() { return jdk.getContentLengthLong(); }
        @Override public String getContentType() { return jdk.getContentType(); }
        @Override public String getContentEncoding() { return jdk.getContentEncoding(); }
        @Override public long getExpiration() { return jdk.getExpiration(); }
        @Override public long getDate() { return jdk.getDate(); }
        @Override public long getLastModified() { return jdk.getLastModified(); }
        @Override public String getHeaderField(String name) { return jdk.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return jdk.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return jdk.getHeaderFieldKey(n); }
        @Override public Map<String, List<String>> getHeaderFields() { return jdk.getHeaderFields(); }
        @Override public int getHeaderFieldInt(String name, int fallback) { return jdk.getHeaderFieldInt(name, fallback); }
        @Override public long getHeaderFieldLong(String name, long fallback) { return jdk.getHeaderFieldLong(name, fallback); }
        @Override public long getHeaderFieldDate(String name, long fallback) { return jdk.getHeaderFieldDate(name, fallback); }
        @Override public Object getContent() throws IOException { return jdk.getContent(); }
        @Override public Object getContent(Class<?>[] classes) throws IOException { return jdk.getContent(classes); }
        @Override public void setDoInput(boolean doInput) { jdk.setDoInput(doInput); }
        @Override public boolean getDoInput() { return jdk.getDoInput(); }
        @Override public void setDoOutput(boolean doOutput) { jdk.setDoOutput(doOutput); }
        @Override public boolean getDoOutput() { return jdk.getDoOutput(); }
        @Override public void setAllowUserInteraction(boolean allow) { jdk.setAllowUserInteraction(allow); }
        @Override public boolean getAllowUserInteraction() { return jdk.getAllowUserInteraction(); }
        @Override public void setUseCaches(boolean useCaches) { jdk.setUseCaches(useCaches); }
        @Override public boolean getUseCaches() { return jdk.getUseCaches(); }
        @Override public void setIfModifiedSince(long since) { jdk.setIfModifiedSince(since); }
        @Override public long getIfModifiedSince() { return jdk.getIfModifiedSince(); }
        @Override public boolean getDefaultUseCaches() { return jdk.getDefaultUseCaches(); }
        @Override public void setDefaultUseCaches(boolean useCaches) { jdk.setDefaultUseCaches(useCaches); }
        @Override public void setRequestProperty(String key, String value) { jdk.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { jdk.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return jdk.getRequestProperty(key); }
        @Override public Map<String, List<String>> getRequestProperties() { return jdk.getRequestProperties(); }
        @Override public String getCipherSuite() { return jdk.getCipherSuite(); }
        @Override public Certificate[] getLocalCertificates() { return jdk.getLocalCertificates(); }
        @Override public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException { return jdk.getServerCertificates(); }
        @Override public Principal getPeerPrincipal() throws SSLPeerUnverifiedException { return jdk.getPeerPrincipal(); }
        @Override public Principal getLocalPrincipal() { return jdk.getLocalPrincipal(); }
        @Override public void setHostnameVerifier(HostnameVerifier verifier) { jdk.setHostnameVerifier(verifier); }
        @Override public HostnameVerifier getHostnameVerifier() { return jdk.getHostnameVerifier(); }
        @Override public void setSSLSocketFactory(SSLSocketFactory factory) { jdk.setSSLSocketFactory(factory); }
        @Override public SSLSocketFactory getSSLSocketFactory() { return jdk.getSSLSocketFactory(); }
        @Override public Optional<SSLSession> getSSLSession() { return jdk.getSSLSession(); }
        /**
         * Shows the JDK connection, which is the one that is actually connected.
         */
        @Override public String toString() { return jdk.toString(); }
    }
}
