package standin.dataserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the certificate of the app's data hosts (which cannot be had): a self-signed
 * certificate made when the stand-in data server starts, for the loopback name "localhost" and the
 * loopback address, with a fresh EC key. The JDK has no public API that issues a certificate, so
 * the X.509 structure is written here in DER and signed with java.security.Signature.
 * <p>
 * {@link #writeTrustStore} writes the certificate as the only trusted entry of a PKCS12 store, so a
 * JVM trusts the server with -Djavax.net.ssl.trustStore=&lt;file&gt; and
 * -Djavax.net.ssl.trustStorePassword=&lt;password&gt;.
 */
final class LoopbackCertificate {

    static final String HOST = "localhost";
    static final String TRUST_STORE_PASSWORD = "changeit";

    private static final String ALIAS = "standin-data-server";
    // ecdsa-with-SHA256; commonName; subjectAltName
    private static final int[] OID_ECDSA_SHA256 = {1, 2, 840, 10045, 4, 3, 2};
    private static final int[] OID_COMMON_NAME = {2, 5, 4, 3};
    private static final int[] OID_SUBJECT_ALT_NAME = {2, 5, 29, 17};

    private final KeyPair keyPair;
    private final X509Certificate certificate;

    // The JVM keeps the one certificate of its run: the JDK reads a trust store once, and Robolectric loads this class
    // again in each of its sandboxes, so a later server (another test's) presents the certificate trusted before.
    private static final String JVM_PROPERTY = "standin.dataserver.certificate";

    static LoopbackCertificate ofThisJvm() throws GeneralSecurityException {
        synchronized (System.getProperties()) {
            Object[] kept = (Object[]) System.getProperties().get(JVM_PROPERTY);
            if (kept == null) {
                LoopbackCertificate made = new LoopbackCertificate();
                System.getProperties().put(JVM_PROPERTY, new Object[]{made.keyPair, made.certificate});
                return made;
            }
            return new LoopbackCertificate((KeyPair) kept[0], (X509Certificate) kept[1]);
        }
    }

    private LoopbackCertificate(KeyPair keyPair, X509Certificate certificate) {
        this.keyPair = keyPair;
        this.certificate = certificate;
    }

    LoopbackCertificate() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        keyPair = generator.generateKeyPair();

        byte[] name = sequence(set(sequence(oid(OID_COMMON_NAME), tlv(0x0C, HOST.getBytes(StandardCharsets.UTF_8)))));
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        byte[] validity = sequence(utcTime(now.minusDays(1)), utcTime(now.plusDays(365)));
        byte[] altNames = sequence(
                tlv(0x82, HOST.getBytes(StandardCharsets.US_ASCII)),          // dNSName
                tlv(0x87, InetAddress.getLoopbackAddress().getAddress()));    // iPAddress
        byte[] extensions = tlv(0xA3, sequence(sequence(oid(OID_SUBJECT_ALT_NAME), tlv(0x04, altNames))));
        byte[] algorithm = sequence(oid(OID_ECDSA_SHA256));
        byte[] tbs = sequence(
                tlv(0xA0, integer(BigInteger.valueOf(2))),                   // v3
                integer(new BigInteger(63, new SecureRandom())),
                algorithm, name, validity, name,
                keyPair.getPublic().getEncoded(),                            // SubjectPublicKeyInfo
                extensions);

        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keyPair.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();
        byte[] bits = new byte[signature.length + 1];                        // no unused bits
        System.arraycopy(signature, 0, bits, 1, signature.length);

        byte[] der = sequence(tbs, algorithm, tlv(0x03, bits));
        certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(der));
    }

    /**
     * A TLS context that presents this certificate.
     */
    SSLContext serverContext() throws GeneralSecurityException, IOException {
        char[] password = TRUST_STORE_PASSWORD.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry(ALIAS, keyPair.getPrivate(), password, new X509Certificate[]{certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    void writeTrustStore(File file) throws GeneralSecurityException, IOException {
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry(ALIAS, certificate);
        try (OutputStream out = new FileOutputStream(file)) {
            trustStore.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
    }

    X509Certificate getCertificate() {
        return certificate;
    }

    // ---- DER

    private static byte[] tlv(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = length > 0xFFFF ? 3 : length > 0xFF ? 2 : 1;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(length >>> (8 * i));
            }
        }
        out.write(content, 0, content.length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static byte[] sequence(byte[]... parts) {
        return tlv(0x30, concat(parts));
    }

    private static byte[] set(byte[]... parts) {
        return tlv(0x31, concat(parts));
    }

    private static byte[] integer(BigInteger value) {
        return tlv(0x02, value.toByteArray());
    }

    private static byte[] utcTime(ZonedDateTime time) {
        return tlv(0x17, time.format(DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'")).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] oid(int[] arcs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(arcs[0] * 40 + arcs[1]);
        for (int i = 2; i < arcs.length; i++) {
            int arc = arcs[i];
            int groups = 1;
            while ((arc >>> (7 * groups)) != 0) {
                groups++;
            }
            for (int g = groups - 1; g >= 0; g--) {
                out.write(((arc >>> (7 * g)) & 0x7F) | (g > 0 ? 0x80 : 0));
            }
        }
        return tlv(0x06, out.toByteArray());
    }
}
