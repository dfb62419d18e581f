/*
 * Builds the HTTP stack for pay backend calls, with TLS trust limited to certificates bundled as
 * hex strings in PayCertificates. createHurlStack decodes each string to bytes, parses it as an
 * X.509 certificate and places it in an empty key store that backs a TrustManagerFactory. If that
 * setup fails, a trust manager that rejects every certificate is used instead. An SSL context from
 * those managers supplies the socket factory handed to BaseApiClient, and if the context itself
 * cannot be made, construction throws.
 */
package belmevo.app.backendpay.network;

import android.content.Context;

import com.android.volley.toolbox.HurlStack;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.tracking.util.log.Logger;

import belmevo.app.backend.common.net.BaseApiClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public class PayNetworkStack extends BaseApiClient {
    public static final String TAG = "belmevo.app.backendpay.d.b";

    public PayNetworkStack(Context context, NetworkClient networkClient) {
        // createHurlStack is static because it runs inside the super call, before this object
        // exists.
        super("PAY", context, networkClient, createHurlStack());
    }

    /**
     * Hex text becomes bytes, then the X.509 factory reads them; the stream is closed even when
     * parsing throws.
     */
    private static Certificate parseCertificate(String hexCertificate) throws IOException, CertificateException {
        byte[] bytes;

        bytes = hexStringToBytes(hexCertificate);

        InputStream in = new ByteArrayInputStream(bytes);
        final Certificate certificate;
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        try {
            certificate = certificateFactory.generateCertificate(in);
        } finally {
            in.close();
        }

        return certificate;
    }

    /**
     * Null or empty input returns null; otherwise case is unified and spaces dropped, then each
     * pair of digits makes one byte. Example: "0a 1F" becomes "0A1F", length 2, giving 0<<4|10 =
     * 10 and 1<<4|15 = 31. An odd trailing digit is ignored.
     */
    private static byte[] hexStringToBytes(String hexString) {

        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        hexString = hexString.replace(" ", "");
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (hexCharToByte(hexChars[pos]) << 4 | hexCharToByte(hexChars[pos + 1]));
        }
        return d;
    }

    private static byte hexCharToByte(char c) {
        // The digit's position in the table is its value; a character outside the table gives -1.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    private static HurlStack createHurlStack() {
        // 根据内置证书创建TrustManager
        TrustManager[] tms = null;

        try {
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with nulls creates an empty store, which must happen before entries can be
            // added.
            keyStore.load(null, null);
            String[] caValues = PayCertificates.getHexCertificates();
            for (int i = 0; i < caValues.length; i++) {
                String caValue = caValues[i];
                Certificate cert = parseCertificate(caValue);
                // The alias "ca" plus the index keeps each entry distinct, so no certificate
                // replaces another.
                keyStore.setCertificateEntry("ca" + i, cert);
            }

            // 创建TrustManager
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Seeding the factory with this store makes these certificates the only trust anchors,
            // not the system ones.
            tmf.init(keyStore);
            tms = tmf.getTrustManagers();

        } catch (CertificateException e) {
            Logger.warn(TAG, "创建TrustManager异常" + e);
        } catch (NoSuchAlgorithmException e) {
            Logger.warn(TAG, "创建TrustManager异常" + e);
        } catch (KeyStoreException e) {
            Logger.warn(TAG, "创建TrustManager异常" + e);
        } catch (IOException e) {
            Logger.warn(TAG, "创建TrustManager异常" + e);
        }

        // Reached when any step above failed, so server connections fail the handshake rather than
        // fall back to default trust.
        if (tms == null) {
            tms = new TrustManager[]{new RejectingTrustManager()};
        }

        // 创建SSLContext
        try {
            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLS");
            // No key managers means no client certificate is offered; a null random source lets
            // the platform choose one.
            sslContext.init(null, tms, null);
            // URLs go through the app's rewriter, and HTTPS connections use this socket factory.
            HurlStack hurlStack = new HurlStack(NetworkClient.getUrlRewriter(), sslContext.getSocketFactory());
            return hurlStack;
        } catch (NoSuchAlgorithmException e) {
            Logger.warn(TAG, "创建SSLContext异常" + e);
        } catch (KeyManagementException e) {
            Logger.warn(TAG, "创建SSLContext异常" + e);
        }
        // Reached only when the SSL context could not be created or set up.
        throw new RuntimeException();
    }

    /**
     * Throws on every check and names no accepted issuers, so no chain is trusted.
     */
    private static class RejectingTrustManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("Not trusted");
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("Not trusted");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
