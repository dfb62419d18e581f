/*
 * Holds the certificate list PayNetworkStack pins to; the class cannot be instantiated, and each
 * call returns a new empty array.
 */
package belmevo.app.backendpay.network;

/**
 * 支付服务器的信任证书（十六进制编码的X.509）, PayNetworkStack只信任这些证书。
 * 支付服务器的证书不在本仓库中, 所以这里没有证书: 支付请求的TLS校验全部失败（不会退回系统证书）。
 */
final class PayCertificates {

    private PayCertificates() {
    }

    static String[] getHexCertificates() {
        return new String[0];
    }
}
