/*
 * Wraps the platform's default X509 trust manager and passes every client and server certificate
 * check to it. When built with throwsException true, every check fails with a CertificateException
 * before it reaches the platform manager.
 */
package app.http

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ConfigurableTrustManager(private val throwsException: Boolean = false) : X509TrustManager {
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default set of trusted
        // certificates.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
        if(throwsException) throw CertificateException()
        platformTrustManager.checkClientTrusted(certificates, authType)
    }

    override fun checkServerTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
        if(throwsException) throw CertificateException()
        platformTrustManager.checkServerTrusted(certificates, authType)
    }

    /**
     * Issuers always come from the platform manager, even when throwsException is set.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = platformTrustManager.acceptedIssuers
}
