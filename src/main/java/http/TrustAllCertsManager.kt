/*
 * Implements X509TrustManager by handing client and server certificate checks to the platform's
 * default trust manager, while reporting no accepted issuers.
 */
package http

import android.annotation.SuppressLint
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@SuppressLint("CustomX509TrustManager")
class TrustAllCertsManager : X509TrustManager {
    /**
     * Built on first access, so the factory lookup is deferred until the first certificate check.
     * first() throws if the platform supplies no X509TrustManager.
     */
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    /**
     * Returns an empty array regardless of the delegate's issuers.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> { return arrayOf() }
}
