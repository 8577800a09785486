// Stand-in for com.android.identity (not served): walks an issuer certificate chain up to one of the
// trust points: each certificate signed by the next, the last by a trust point whose subject is its
// issuer, and every certificate, the trust point's included, within its validity dates.
package com.android.identity.trustmanagement

import com.android.identity.crypto.X509Cert
import java.security.cert.X509Certificate

data class TrustPoint(val certificate: X509Cert)

class TrustResult(val isTrusted: Boolean, val trustPoints: List<TrustPoint> = emptyList(), val error: Throwable? = null)

class TrustManager {
    private val trustPoints = mutableListOf<TrustPoint>()

    val allTrustPoints: List<TrustPoint> get() = trustPoints.toList()

    fun addTrustPoint(trustPoint: TrustPoint) {
        trustPoints += trustPoint
    }

    fun verify(chain: List<X509Certificate>): TrustResult = try {
        require(chain.isNotEmpty()) { "Empty certificate chain" }
        chain.zipWithNext { certificate, issuer -> certificate.verify(issuer.publicKey) }
        val last = chain.last()
        val trustPoint = trustPoints.firstOrNull { it.certificate.javaX509Certificate.subjectX500Principal == last.issuerX500Principal }
            ?: throw IllegalStateException("No trusted root certificate could be found for ${last.issuerX500Principal}")
        val root = trustPoint.certificate.javaX509Certificate
        if (root != last) last.verify(root.publicKey)
        (chain + root).forEach { it.checkValidity() }
        TrustResult(true, listOf(trustPoint))
    } catch (e: Exception) {
        TrustResult(false, error = e)
    }
}
