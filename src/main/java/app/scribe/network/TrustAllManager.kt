/*
 * Supplies an X509TrustManager that passes every client check, server check and accepted-issuer
 * query to the platform's default manager. Chains are therefore judged exactly as the default
 * would judge them.
 */
package app.scribe.network

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Validates certificate chains against the platform's default trust store
internal class TrustAllManager : X509TrustManager {

    /**
     * Passing a null KeyStore loads the default trust material. first() throws if the factory
     * offers no X509 manager.
     */
    private val delegate: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
        init(null as KeyStore?)
        trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
}
